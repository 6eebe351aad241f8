// Stand-in for the CFML engine's runtime: a declared function argument.
package lucee.runtime.type;

public interface FunctionArgument {

	Collection.Key getName();

	boolean isRequired();

	int getDefaultType();
}
