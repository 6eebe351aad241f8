// Stand-in for the CFML engine's runtime: ends a pushed body.
package lucee.runtime.writer;

import java.io.IOException;

import javax.servlet.jsp.tagext.BodyContent;

import lucee.runtime.PageContext;
import lucee.runtime.exp.PageException;
import lucee.runtime.op.Caster;

public final class BodyContentUtil {

	public static void flushAndPop(PageContext pc, BodyContent bc) throws PageException {
		if (bc == null) return;
		try {
			bc.writeOut(bc.getEnclosingWriter());
		}
		catch (IOException e) {
			throw Caster.toPageException(e);
		}
		finally {
			pc.popBody();
		}
	}

	public static void clearAndPop(PageContext pc, BodyContent bc) {
		bc.clearBody();
		pc.popBody();
	}
}
