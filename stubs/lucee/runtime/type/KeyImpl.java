// Stand-in for the CFML engine's runtime: a key that compares case-insensitively.
package lucee.runtime.type;

import java.util.Locale;

public final class KeyImpl implements Collection.Key {

	private final String name;

	private KeyImpl(String name) {
		this.name = name;
	}

	public static Collection.Key intern(String name) {
		return new KeyImpl(name);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof KeyImpl && ((KeyImpl) o).name.equalsIgnoreCase(name);
	}

	@Override
	public int hashCode() {
		return name.toLowerCase(Locale.ROOT).hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
