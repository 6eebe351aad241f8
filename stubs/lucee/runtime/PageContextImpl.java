// Stand-in for the CFML engine's runtime: the page context the engine creates.
package lucee.runtime;

import lucee.runtime.exp.PageException;
import lucee.runtime.type.util.KeyConstants;

public final class PageContextImpl extends PageContext {

	public Object thisGet() throws PageException {
		return variables.get(KeyConstants._this);
	}

	public Object thisTouch() throws PageException {
		return touch(variables, KeyConstants._this);
	}

	public String getWritten() {
		return root.getString();
	}
}
