// Stand-in for the CFML engine's runtime: a scope of keys and values.
package lucee.runtime.type.scope;

import java.util.LinkedHashMap;
import java.util.Map;

import lucee.runtime.exp.PageException;
import lucee.runtime.type.Collection;

public class Scope {

	private final Map<Collection.Key, Object> values = new LinkedHashMap<>();

	public boolean has(Collection.Key key) {
		return values.containsKey(key);
	}

	public Object get(Collection.Key key) throws PageException {
		if (!has(key)) throw new PageException("key [" + key + "] doesn't exist", null);
		return values.get(key);
	}

	public Object set(Collection.Key key, Object value) {
		values.put(key, value);
		return value;
	}
}
