// Stand-in for the CFML engine's runtime: the source a page was compiled from.
package lucee.runtime;

public class PageSource {
}
