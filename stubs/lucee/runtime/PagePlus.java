// Stand-in for the CFML engine's runtime: the base of a compiled template.
package lucee.runtime;

public abstract class PagePlus extends Page {

	public abstract void call(PageContext pc) throws Throwable;
}
