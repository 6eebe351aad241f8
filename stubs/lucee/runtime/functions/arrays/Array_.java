// Stand-in for the CFML engine's runtime: the array() function.
package lucee.runtime.functions.arrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lucee.runtime.PageContext;

public final class Array_ {

	public static List<Object> call(PageContext pc, Object[] items) {
		return new ArrayList<>(Arrays.asList(items));
	}
}
