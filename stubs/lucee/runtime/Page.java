// Stand-in for the CFML engine's runtime: the base of a compiled page.
package lucee.runtime;

import lucee.runtime.exp.PageException;
import lucee.runtime.type.UDF;
import lucee.runtime.type.UDFProperties;

public abstract class Page {

	protected UDFProperties[] udfs;

	/**
	 * Ignores the source here; Lucee's page keeps it.
	 */
	public void setPageSource(PageSource ps) {
	}

	public abstract Object udfCall(PageContext pc, UDF udf, int index) throws Throwable;

	public abstract Object udfDefaultValue(PageContext pc, int udfIndex, int argumentIndex, Object defaultValue) throws PageException;

	public abstract void threadCall(PageContext pc, int index) throws Throwable;
}
