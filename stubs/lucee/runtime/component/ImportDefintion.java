// Stand-in for the CFML engine's runtime: an import of a page.
package lucee.runtime.component;

public class ImportDefintion {
}
