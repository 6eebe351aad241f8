// Stand-in for the CFML engine's runtime: the base of a compiled component.
package lucee.runtime;

import lucee.runtime.exp.PageException;

public abstract class ComponentPage extends Page {

	public abstract ComponentImpl newInstance(PageContext pc, String callPath, boolean isReal) throws PageException;

	public abstract void initComponent(PageContext pc, ComponentImpl cfc) throws PageException;
}
