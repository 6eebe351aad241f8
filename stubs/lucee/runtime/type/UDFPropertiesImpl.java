// Stand-in for the CFML engine's runtime: a function's declaration, also handed back to its page as the function it runs.
package lucee.runtime.type;

import lucee.runtime.PageSource;

public final class UDFPropertiesImpl implements UDFProperties, UDF {

	public final FunctionArgument[] arguments;
	public final int index;
	public final String functionName;
	public final boolean output;

	/**
	 * Keeps four values only; Lucee's properties also hold return type, access and the other
	 * declared attributes.
	 */
	public UDFPropertiesImpl(PageSource ps, FunctionArgument[] arguments, int index, String functionName, short returnType,
			String returnFormat, boolean output, int access) {
		this.arguments = arguments;
		this.index = index;
		this.functionName = functionName;
		this.output = output;
	}

	public UDFPropertiesImpl(PageSource ps, FunctionArgument[] arguments, int index, String functionName, short returnType,
			String returnFormat, boolean output, int access, Boolean bufferOutput, String displayName, String description,
			String hint, Boolean secureJson, Boolean verifyClient, Object cachedWithin, Integer localMode, Object meta) {
		this(ps, arguments, index, functionName, returnType, returnFormat, output, access);
	}
}
