// Stand-in for the CFML engine's runtime: the arrayAppend() function.
package lucee.runtime.functions.arrays;

import java.util.List;

import lucee.runtime.PageContext;

public final class ArrayAppend {

	public static boolean call(PageContext pc, List<Object> array, Object value) {
		return array.add(value);
	}
}
