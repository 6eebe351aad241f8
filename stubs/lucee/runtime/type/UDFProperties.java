// Stand-in for the CFML engine's runtime: what a page declares of a function.
package lucee.runtime.type;

public interface UDFProperties {
}
