// Stand-in for the CFML engine's runtime: a function handed to the page that runs it.
package lucee.runtime.type;

public interface UDF {
}
