// Stand-in for the CFML engine's runtime: a collection and its keys.
package lucee.runtime.type;

public interface Collection {

	interface Key {
	}
}
