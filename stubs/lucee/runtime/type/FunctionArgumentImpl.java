// Stand-in for the CFML engine's runtime: a declared function argument; a default type other than 0 means it has a default value.
package lucee.runtime.type;

public class FunctionArgumentImpl implements FunctionArgument {

	private final Collection.Key name;
	private final boolean required;
	private final int defaultType;

	public FunctionArgumentImpl(Collection.Key name, String type, short typeId, boolean required) {
		this(name, type, typeId, required, 0);
	}

	/**
	 * Drops type and typeId; Lucee keeps them to check passed values.
	 */
	public FunctionArgumentImpl(Collection.Key name, String type, short typeId, boolean required, int defaultType) {
		this.name = name;
		this.required = required;
		this.defaultType = defaultType;
	}

	public Collection.Key getName() {
		return name;
	}

	public boolean isRequired() {
		return required;
	}

	public int getDefaultType() {
		return defaultType;
	}
}
