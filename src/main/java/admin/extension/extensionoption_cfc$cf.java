/*
 * Defines a component for one selectable option with four properties, value, selected, label and
 * description, all kept in the component's this scope. The constructor builds descriptors for nine
 * functions, and initComponent registers each one under its key. A call on the component therefore
 * reaches udfCall with the descriptor's index and is routed to the matching func_ method. init
 * copies all four arguments into this and returns the component; each get method reads one
 * property back, and each set method overwrites one and returns null. When selected or description
 * is left out of init, udfDefaultValue supplies false or an empty string.
 */
package admin.extension;

import javax.servlet.jsp.tagext.BodyContent;

import lucee.runtime.ComponentImpl;
import lucee.runtime.ComponentPage;
import lucee.runtime.PageContext;
import lucee.runtime.PageContextImpl;
import lucee.runtime.PageSource;
import lucee.runtime.component.ImportDefintion;
import lucee.runtime.exp.PageException;
import lucee.runtime.op.Caster;
import lucee.runtime.type.Collection;
import lucee.runtime.type.FunctionArgument;
import lucee.runtime.type.FunctionArgumentImpl;
import lucee.runtime.type.KeyImpl;
import lucee.runtime.type.UDF;
import lucee.runtime.type.UDFProperties;
import lucee.runtime.type.UDFPropertiesImpl;
import lucee.runtime.type.scope.Variables;
import lucee.runtime.type.util.KeyConstants;
import lucee.runtime.writer.BodyContentUtil;

public final class extensionoption_cfc$cf extends ComponentPage {

	private final ImportDefintion[] imports;

	/**
	 * Interned keys: index 0 is the selected property, and indexes 1 to 8 are the names under
	 * which udfs[1] to udfs[8] are registered, so the two arrays must stay in step.
	 */
	private Collection.Key[] keys;

	/**
	 * initKeys must run first because the init descriptor and the setSelected argument both read
	 * keys[0]. The integer after each argument list is the index udfCall switches on, so udfs[3]
	 * is dispatched to func_3.
	 */
	public extensionoption_cfc$cf(PageSource ps) {

		initKeys();

		imports=new ImportDefintion[0];

		udfs=new UDFProperties[9];
		// Arguments 1 and 3 (selected and description) are the optional ones; their defaults come
		// from udfDefaultValue with udfIndex 0 and those argument positions.
		udfs[0]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._value,"string",(short)7,true),
				new FunctionArgumentImpl(keys[0],"boolean",(short)2,false,1),
				new FunctionArgumentImpl(KeyConstants._label,"string",(short)7,true),
				new FunctionArgumentImpl(KeyConstants._description,"string",(short)7,false,1)},0,"init",(short)0,null,false,1);
		udfs[1]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},1,"getLabel",(short)7,null,false,1);
		udfs[2]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},2,"getValue",(short)7,null,false,1);
		udfs[3]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},3,"getSelected",(short)2,null,false,1);
		udfs[4]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},4,"getDescription",(short)7,null,false,1);
		udfs[5]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._label,"string",(short)7,true)},5,"setLabel",(short)15,null,false,1);
		udfs[6]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._value,"string",(short)7,true)},6,"setValue",(short)15,null,false,1);
		udfs[7]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(keys[0],"boolean",(short)2,true)},7,"setSelected",(short)15,null,false,1);
		udfs[8]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._description,"string",(short)7,true)},8,"setDescription",(short)15,null,false,1);

		this.setPageSource(ps);

	}

	public final int getVersion() {
		return 4050107;
	}

	public final ImportDefintion[] getImportDefintions() {
		return new ImportDefintion[0];
	}

	public final long getSourceLastModified(){
		return 1418975291000L;
	}

	public final long getCompileTime(){
		return 1426092783985L;
	}

	/**
	 * Builds the component object and runs its body at once, so the returned instance already has
	 * every function registered.
	 */
	public final ComponentImpl newInstance(PageContext pc,String callPath,boolean isReal) throws PageException{
		ComponentImpl cfc=new ComponentImpl(this,null,false,"","","","",callPath,isReal,"",false,false,null);
		this.initComponent(pc,cfc);
		return cfc;
	}

	@Override
	public final void initComponent(PageContext pc, ComponentImpl cfc) throws PageException {
		// When the component has output disabled, a body buffer is pushed so the whitespace
		// written below is captured and discarded instead of reaching the response; otherwise bc
		// stays null.
		Variables old=null;
		// pushBody
		BodyContent bc = cfc.getOutput()?null:pc.pushBody();

		cfc.init(pc, this);
		// The unscoped lookup mode is switched only while the body runs; the previous mode is
		// restored in finally even if registration throws.
		int oldMode = pc.us().setMode(0);
		try {
			// The scope returned here is handed back to afterConstructor in finally, which is why
			// old is declared outside the try.
			old=cfc.beforeCall(pc);


			// init is registered under the runtime's constant key, and the remaining eight go
			// under keys[1] to keys[8] in descriptor order.
			cfc.registerUDF(KeyConstants._INIT, udfs[0]);
			cfc.registerUDF(keys[1], udfs[1]);
			cfc.registerUDF(keys[2], udfs[2]);
			cfc.registerUDF(keys[3], udfs[3]);
			cfc.registerUDF(keys[4], udfs[4]);
			cfc.registerUDF(keys[5], udfs[5]);
			cfc.registerUDF(keys[6], udfs[6]);
			cfc.registerUDF(keys[7], udfs[7]);
			cfc.registerUDF(keys[8], udfs[8]);
			cfc.checkInterface(pc, this);

			pc.write("\n\n\t\n\t");
			pc.write("\n    \n    \n\t");
			pc.write("\n    \n\t");
			pc.write("\n\t");
			pc.write("\n    \n\t");
			pc.write("\n    \n    \n    \n        \n\t");
			pc.write("\n\t");
			pc.write("\n\t");
			pc.write("\n\t");
			pc.write("\n    \n\n");

		
		}
		catch(Throwable t) {
			// flush and pop the body
			BodyContentUtil.flushAndPop(pc, bc);
			// Cleared so that finally does not pop the same buffer a second time after flushAndPop
			// has already removed it.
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


		// The index comes from the descriptor being invoked; any index outside 0 to 8 falls
		// through and returns null.
		switch(index) {
			case 0:	return func_0(pc);
			case 1:	return func_1(pc);
			case 2:	return func_2(pc);
			case 3:	return func_3(pc);
			case 4:	return func_4(pc);
			case 5:	return func_5(pc);
			case 6:	return func_6(pc);
			case 7:	return func_7(pc);
			case 8:	return func_8(pc);
		}
		return null;
	}

	
	
	/**
	 * Writes the four arguments into this in the order value, selected, label, description, and
	 * returns the component itself.
	 */
	private final Object func_0(PageContext pc) throws PageException{
		// init
		pc.write("\n        \n        ");
		// The this scope is reached through pc.touch on the unscoped lookup, the same path every
		// setter below uses.
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._value, pc.argumentsScope().get(KeyConstants._value));
		pc.write("\n        ");
		pc.set(pc.touch(pc.us(), KeyConstants._this), keys[0], pc.argumentsScope().get(keys[0]));
		pc.write("\n        ");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._label, pc.argumentsScope().get(KeyConstants._label));
		pc.write("\n        ");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._description, pc.argumentsScope().get(KeyConstants._description));
		pc.write("\n        \n    \t");
		return ((PageContextImpl)pc).thisGet();
	}
	private final Object func_1(PageContext pc) throws PageException{
		// getLabel
		pc.write("\n    \t");
		// Returns whatever init or setLabel last stored in this.label.
		return pc.get(((PageContextImpl)pc).thisTouch(), KeyConstants._label);
	}
	private final Object func_2(PageContext pc) throws PageException{
		// getValue
		pc.write("\n    \t");
		return pc.get(((PageContextImpl)pc).thisTouch(), KeyConstants._value);
	}
	private final Object func_3(PageContext pc) throws PageException{
		// getSelected
		pc.write("\n    \t");
		// keys[0] is selected; after an init call without that argument it holds false from
		// udfDefaultValue.
		return pc.get(((PageContextImpl)pc).thisTouch(), keys[0]);
	}
	private final Object func_4(PageContext pc) throws PageException{
		// getDescription
		pc.write("\n    \t");
		return pc.get(((PageContextImpl)pc).thisTouch(), KeyConstants._description);
	}
	private final Object func_5(PageContext pc) throws PageException{
		// setLabel
		pc.write("\n    \t");
		// Setters return null rather than the component, so calls to them cannot be chained.
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._label, pc.argumentsScope().get(KeyConstants._label));
		pc.write("\n    ");
		return null;
	}
	private final Object func_6(PageContext pc) throws PageException{
		// setValue
		pc.write("\n    \t");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._value, pc.argumentsScope().get(KeyConstants._value));
		pc.write("\n    ");
		return null;
	}
	private final Object func_7(PageContext pc) throws PageException{
		// setSelected
		pc.write("\n    \t");
		pc.set(pc.touch(pc.us(), KeyConstants._this), keys[0], pc.argumentsScope().get(keys[0]));
		pc.write("\n    ");
		return null;
	}
	private final Object func_8(PageContext pc) throws PageException{
		// setDescription
		pc.write("\n    \t");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._description, pc.argumentsScope().get(KeyConstants._description));
		pc.write("\n    ");
		return null;
	}
private final Object udf_default_0_1(PageContext pc) throws PageException{
		return Boolean.FALSE;
		}
private final Object udf_default_0_3(PageContext pc) throws PageException{
		return "";
		}
	/**
	 * Runs for a missing optional argument, and only udfIndex 0 with argument 1 or 3 has a default
	 * here. For example, init(value, label) yields selected false and description empty, while any
	 * other pair returns the defaultValue passed in.
	 */
	@Override
	public final Object udfDefaultValue(PageContext pc, int udfIndex,int argumentIndex, Object defaultValue) throws PageException {
		switch(udfIndex){
		case 0:
			switch(argumentIndex){
			case 1: return udf_default_0_1(pc);
			case 3: return udf_default_0_3(pc);
		}break;
	}
	return defaultValue;
	}

	@Override
	public final void threadCall(PageContext pc, int index) throws Throwable {
	}

	private final void initKeys(){

		// Positions are fixed by use: keys[0] is read in the constructor and by the selected
		// accessors, so inserting a key at the front would shift every registration.
		this.keys=new Collection.Key[]{KeyImpl.intern("selected"),KeyImpl.intern("GETLABEL"),KeyImpl.intern("GETVALUE"),KeyImpl.intern("GETSELECTED"),KeyImpl.intern("GETDESCRIPTION"),KeyImpl.intern("SETLABEL"),KeyImpl.intern("SETVALUE"),KeyImpl.intern("SETSELECTED"),KeyImpl.intern("SETDESCRIPTION")};

	}
}
