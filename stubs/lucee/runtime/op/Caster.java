// Stand-in for the CFML engine's runtime: value conversions.
package lucee.runtime.op;

import java.util.List;

import lucee.runtime.exp.PageException;

/**
 * Only a List passes; Lucee also converts Java arrays.
 */
public final class Caster {

	public static PageException toPageException(Throwable t) {
		return t instanceof PageException ? (PageException) t : new PageException(t.toString(), t);
	}

	@SuppressWarnings("unchecked")
	public static List<Object> toArray(Object o) throws PageException {
		if (o instanceof List) return (List<Object>) o;
		throw new PageException("can't cast [" + o + "] to an array", null);
	}
}
