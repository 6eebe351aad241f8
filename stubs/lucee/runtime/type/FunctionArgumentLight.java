// Stand-in for the CFML engine's runtime: an optional argument with no default value.
package lucee.runtime.type;

public final class FunctionArgumentLight extends FunctionArgumentImpl {

	public FunctionArgumentLight(Collection.Key name, String type, short typeId) {
		super(name, type, typeId, false);
	}
}
