// Stand-in for the CFML engine's runtime: a component instance, which is its own this-scope.
package lucee.runtime;

import java.util.HashMap;
import java.util.Map;

import lucee.runtime.exp.PageException;
import lucee.runtime.type.Collection;
import lucee.runtime.type.UDFProperties;
import lucee.runtime.type.UDFPropertiesImpl;
import lucee.runtime.type.scope.Scope;
import lucee.runtime.type.scope.Variables;
import lucee.runtime.type.util.KeyConstants;

public final class ComponentImpl extends Scope {

	public final ComponentPage page;
	private final boolean output;
	final Variables variables = new Variables();
	private final Map<Collection.Key, UDFPropertiesImpl> udfs = new HashMap<>();

	public ComponentImpl(ComponentPage page, Boolean output, boolean isSynchronized, String extend, String implement, String hint,
			String displayName, String callPath, boolean realPath, String style, boolean persistent, boolean accessors, Object meta) {
		// Keeps only page and output; Lucee's component also stores extends, implements, hint and
		// the other arguments.
		this.page = page;
		this.output = output != null && output;
	}

	public boolean getOutput() {
		return output;
	}

	public void init(PageContext pc, ComponentPage page) {
		variables.set(KeyConstants._this, this);
	}

	public Variables beforeCall(PageContext pc) {
		Variables old = pc.variables;
		pc.variables = variables;
		return old;
	}

	public void afterConstructor(PageContext pc, Variables old) {
		pc.variables = old;
	}

	public void registerUDF(Collection.Key key, UDFProperties udf) {
		udfs.put(key, (UDFPropertiesImpl) udf);
	}

	/**
	 * Empty here; Lucee's component checks that it implements its declared interfaces.
	 */
	public void checkInterface(PageContext pc, ComponentPage page) {
	}

	UDFPropertiesImpl getUDF(Collection.Key name) throws PageException {
		UDFPropertiesImpl udf = udfs.get(name);
		if (udf == null) throw new PageException("the component has no function [" + name + "]", null);
		return udf;
	}
}
