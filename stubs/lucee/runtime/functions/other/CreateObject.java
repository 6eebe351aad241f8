// Stand-in for the CFML engine's runtime: createObject("component", name) over compiled component pages.
package lucee.runtime.functions.other;

import java.util.Locale;

import lucee.runtime.ComponentImpl;
import lucee.runtime.ComponentPage;
import lucee.runtime.PageContext;
import lucee.runtime.PageContextImpl;
import lucee.runtime.PageSource;
import lucee.runtime.exp.PageException;

public final class CreateObject {

	/**
	 * type is ignored and every call loads a component; Lucee also handles types such as java and
	 * webservice.
	 */
	public static Object call(PageContext pc, String type, String name) throws PageException {
		int dot = name.lastIndexOf('.');
		String pkg = dot < 0 ? ((ComponentImpl) ((PageContextImpl) pc).thisGet()).page.getClass().getPackageName() : name.substring(0, dot);
		String className = pkg + "." + name.substring(dot + 1).toLowerCase(Locale.ROOT) + "_cfc$cf";
		try {
			ComponentPage page = (ComponentPage) Class.forName(className).getConstructor(PageSource.class).newInstance(new PageSource());
			return page.newInstance(pc, name, true);
		}
		catch (ReflectiveOperationException e) {
			throw new PageException("can't find component [" + name + "]", e);
		}
	}
}
