// Stand-in for the CFML engine's runtime: the context a page runs in, with its scopes and its output.
package lucee.runtime;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.BodyContentImpl;

import lucee.runtime.exp.PageException;
import lucee.runtime.op.Caster;
import lucee.runtime.type.Collection;
import lucee.runtime.type.FunctionArgument;
import lucee.runtime.type.UDFPropertiesImpl;
import lucee.runtime.type.scope.Scope;
import lucee.runtime.type.scope.Variables;
import lucee.runtime.writer.BodyContentUtil;

public abstract class PageContext {

	Variables variables = new Variables();
	private Scope arguments = new Scope();
	private Scope local = new Scope();
	private final Undefined undefined = new Undefined();
	final BodyContentImpl root = new BodyContentImpl(null);
	private JspWriter out = root;

	public void write(String str) throws PageException {
		try {
			out.write(str);
		}
		catch (IOException e) {
			throw Caster.toPageException(e);
		}
	}

	public BodyContent pushBody() {
		BodyContent bc = new BodyContentImpl(out);
		out = bc;
		return bc;
	}

	public void popBody() {
		out = ((BodyContent) out).getEnclosingWriter();
	}

	public Undefined us() {
		return undefined;
	}

	public Scope argumentsScope() {
		return arguments;
	}

	public Scope localScope() {
		return local;
	}

	public Object get(Object coll, Collection.Key key) throws PageException {
		return toScope(coll).get(key);
	}

	public Object set(Object coll, Collection.Key key, Object value) throws PageException {
		return toScope(coll).set(key, value);
	}

	public Object touch(Object coll, Collection.Key key) throws PageException {
		Scope scope = toScope(coll);
		return scope.has(key) ? scope.get(key) : scope.set(key, new Scope());
	}

	private static Scope toScope(Object coll) throws PageException {
		if (coll instanceof Scope) return (Scope) coll;
		throw new PageException("can't access a key of [" + coll + "]", null);
	}

	public Object getFunction(Object coll, Collection.Key name, Object[] args) throws PageException {
		if (!(coll instanceof ComponentImpl)) throw new PageException("[" + coll + "] is not a component", null);
		ComponentImpl cfc = (ComponentImpl) coll;
		UDFPropertiesImpl udf = cfc.getUDF(name);
		Scope bound = new Scope();
		// Binds by position with no type check; Lucee also casts each value to the declared type
		// and accepts named arguments.
		for (int i = 0; i < udf.arguments.length; i++) {
			FunctionArgument arg = udf.arguments[i];
			Object value = i < args.length ? args[i] : null;
			if (value == null && arg.getDefaultType() != 0) value = cfc.page.udfDefaultValue(this, udf.index, i, null);
			if (value == null && arg.isRequired())
				throw new PageException("the parameter [" + arg.getName() + "] to function [" + udf.functionName + "] is required but was not passed in", null);
			if (value != null) bound.set(arg.getName(), value);
		}
		Scope oldArguments = arguments, oldLocal = local;
		Variables oldVariables = cfc.beforeCall(this);
		arguments = bound;
		local = new Scope();
		BodyContent bc = udf.output ? null : pushBody();
		try {
			return cfc.page.udfCall(this, udf, udf.index);
		}
		catch (Throwable t) {
			throw Caster.toPageException(t);
		}
		finally {
			if (bc != null) BodyContentUtil.clearAndPop(this, bc);
			variables = oldVariables;
			arguments = oldArguments;
			local = oldLocal;
		}
	}

	public final class Undefined extends Scope {

		private int mode;

		/**
		 * The mode is stored but no lookup here reads it; in Lucee it changes how unscoped names
		 * resolve to the local and arguments scopes.
		 */
		public int setMode(int mode) {
			int old = this.mode;
			this.mode = mode;
			return old;
		}

		private Scope find(Collection.Key key) {
			return local.has(key) ? local : arguments.has(key) ? arguments : variables;
		}

		@Override
		public boolean has(Collection.Key key) {
			return find(key).has(key);
		}

		@Override
		public Object get(Collection.Key key) throws PageException {
			return find(key).get(key);
		}

		@Override
		public Object set(Collection.Key key, Object value) {
			return find(key).set(key, value);
		}
	}
}
