/*
 * Compiled component page with a single function, init, declared as function index 0. newInstance
 * builds a component with output off and runs initComponent, which registers init while the
 * component's variables scope is swapped into the page context. A later call by name lands in
 * udfCall with that index, and func_0 runs inside the arguments and variables scopes getFunction
 * sets up for it.
 */
package admin.extension;

import javax.servlet.jsp.tagext.BodyContent;

import lucee.runtime.ComponentImpl;
import lucee.runtime.ComponentPage;
import lucee.runtime.PageContext;
import lucee.runtime.PageContextImpl;
import lucee.runtime.PageSource;
import lucee.runtime.exp.PageException;
import lucee.runtime.op.Caster;
import lucee.runtime.type.Collection;
import lucee.runtime.type.FunctionArgument;
import lucee.runtime.type.FunctionArgumentLight;
import lucee.runtime.type.UDF;
import lucee.runtime.type.UDFProperties;
import lucee.runtime.type.UDFPropertiesImpl;
import lucee.runtime.type.scope.Variables;
import lucee.runtime.type.util.KeyConstants;
import lucee.runtime.writer.BodyContentUtil;

/**
 * Holds a label and a description on this; init sets both and returns the instance.
 */
public final class extensiongroup_cfc$cf extends ComponentPage {

	private Collection.Key[] keys;

	public extensiongroup_cfc$cf(PageSource ps) {

		initKeys();

		udfs=new UDFProperties[1];
		// Both arguments are optional with no default, yet func_0 reads each with get, which
		// throws for a key the call left out; output false makes getFunction discard everything
		// the function writes.
		udfs[0]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentLight(KeyConstants._label,"string",(short)7),
				new FunctionArgumentLight(KeyConstants._description,"string",(short)7)},0,"init",(short)0,null,false,1);

		this.setPageSource(ps);

	}

	public final ComponentImpl newInstance(PageContext pc,String callPath,boolean isReal) throws PageException{
		ComponentImpl cfc=new ComponentImpl(this,null,false,"","","","",callPath,isReal,"",false,false,null);
		this.initComponent(pc,cfc);
		return cfc;
	}

	@Override
	public final void initComponent(PageContext pc, ComponentImpl cfc) throws PageException {
		// old keeps the page context's variables scope for afterConstructor to restore; output is
		// null above, so getOutput is false and a body is always pushed, and finally clears what
		// the constructor wrote into it.
		Variables old=null;
		// pushBody
		BodyContent bc = cfc.getOutput()?null:pc.pushBody();

		cfc.init(pc, this);
		// Mode 0 holds only while the constructor runs; finally puts the previous mode back.
		int oldMode = pc.us().setMode(0);
		try {
			old=cfc.beforeCall(pc);

			// KeyImpl compares case-insensitively, so a call for init finds this entry.
			cfc.registerUDF(KeyConstants._INIT, udfs[0]);
			cfc.checkInterface(pc, this);

			pc.write("\n\n\t");
			pc.write("\n\n");
		}
		catch(Throwable t) {
			// flush and pop the body
			BodyContentUtil.flushAndPop(pc, bc);
			// Nulled so finally doesn't pop the same body a second time.
			bc=null;

			throw Caster.toPageException(t);
		}
		finally {
			pc.us().setMode(oldMode);
			cfc.afterConstructor(pc, old);
			if(bc!=null)BodyContentUtil.clearAndPop(pc, bc);
		}

	}

	@Override
	public final Object udfCall(PageContext pc, UDF udf, int index) throws Throwable {
		// Only index 0 exists; any other index yields null.
		switch(index) {
			case 0:	return func_0(pc);
		}
		return null;
	}

	private final Object func_0(PageContext pc) throws PageException{
		// init
		pc.write("\n        ");
		// us() finds this in the variables scope getFunction swapped in, which holds the component
		// itself, so label is set on the instance.
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._label, pc.argumentsScope().get(KeyConstants._label));
		pc.write("\n        ");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._description, pc.argumentsScope().get(KeyConstants._description));
		pc.write("\n    \t");
		// Returning this is why init gives back the same instance it was called on.
		return ((PageContextImpl)pc).thisGet();
	}

	@Override
	public final Object udfDefaultValue(PageContext pc, int udfIndex,int argumentIndex, Object defaultValue) throws PageException {
		// getFunction asks for a default only when an argument's default type isn't 0, which
		// neither argument here has; the given value passes through unchanged.
		return defaultValue;
	}

	@Override
	public final void threadCall(PageContext pc, int index) throws Throwable {
	}

	private final void initKeys(){

		this.keys=new Collection.Key[0];

	}
}
