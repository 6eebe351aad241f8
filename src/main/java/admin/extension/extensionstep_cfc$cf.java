/*
 * Defines a component for one step that has a label, a description and a growing list of groups,
 * all kept in the this scope. Running the component body registers seven functions and sets
 * this.groups to an empty array, so each instance starts with no groups before init runs.
 * createGroup builds an ExtensionGroup component, initialises it with the given label and
 * description, appends it to this.groups and returns it. getGroups returns that array. Calls reach
 * the func_ methods through udfCall, using the index stored in each descriptor.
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
import lucee.runtime.functions.arrays.ArrayAppend;
import lucee.runtime.functions.arrays.Array_;
import lucee.runtime.functions.other.CreateObject;
import lucee.runtime.op.Caster;
import lucee.runtime.type.Collection;
import lucee.runtime.type.FunctionArgument;
import lucee.runtime.type.FunctionArgumentImpl;
import lucee.runtime.type.FunctionArgumentLight;
import lucee.runtime.type.KeyImpl;
import lucee.runtime.type.UDF;
import lucee.runtime.type.UDFProperties;
import lucee.runtime.type.UDFPropertiesImpl;
import lucee.runtime.type.scope.Variables;
import lucee.runtime.type.util.KeyConstants;
import lucee.runtime.writer.BodyContentUtil;

public final class extensionstep_cfc$cf extends ComponentPage {

	private final ImportDefintion[] imports;

	/**
	 * keys[0] to keys[5] are the names of udfs[1] to udfs[6], offset by one because init uses the
	 * runtime's own key; keys[6] is the groups property.
	 */
	private Collection.Key[] keys;

	public extensionstep_cfc$cf(PageSource ps) {

		initKeys();

		imports=new ImportDefintion[0];

		udfs=new UDFProperties[7];
		// udfDefaultValue has no case for udfIndex 0, so for a missing init argument it returns
		// the defaultValue passed in.
		udfs[0]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentLight(KeyConstants._label,"string",(short)7),
				new FunctionArgumentLight(KeyConstants._description,"string",(short)7)},0,"init",(short)0,null,false,1);
		// Both createGroup arguments are optional and default to empty strings through
		// udfDefaultValue; this descriptor also carries a hint text.
		udfs[1]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._label,"string",(short)7,false,1),
				new FunctionArgumentImpl(KeyConstants._description,"string",(short)7,false,1)},1,"createGroup",(short)0,null,false,1,null,"","","create a new group cfc",null,null,null,null,null);
		udfs[2]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},2,"getGroups",(short)1,null,false,1,null,"","","return all created groups",null,null,null,null,null);
		udfs[3]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},3,"getLabel",(short)7,null,false,1);
		udfs[4]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{},4,"getDescription",(short)7,null,false,1);
		udfs[5]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._label,"string",(short)7,true)},5,"setLabel",(short)15,null,false,1);
		udfs[6]=new UDFPropertiesImpl(ps,new FunctionArgument[]
				{new FunctionArgumentImpl(KeyConstants._description,"string",(short)7,true)},6,"setDescription",(short)15,null,false,1);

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
		return 1426092783991L;
	}

	public final ComponentImpl newInstance(PageContext pc,String callPath,boolean isReal) throws PageException{
		ComponentImpl cfc=new ComponentImpl(this,null,false,"","","","",callPath,isReal,"",false,false,null);
		this.initComponent(pc,cfc);
		return cfc;
	}

	@Override
	public final void initComponent(PageContext pc, ComponentImpl cfc) throws PageException {
		Variables old=null;
		// pushBody
		BodyContent bc = cfc.getOutput()?null:pc.pushBody();

		cfc.init(pc, this);
		// The lookup mode is changed only while the body runs and is restored in finally.
		int oldMode = pc.us().setMode(0);
		try {
			old=cfc.beforeCall(pc);


			cfc.registerUDF(KeyConstants._INIT, udfs[0]);
			cfc.registerUDF(keys[0], udfs[1]);
			cfc.registerUDF(keys[1], udfs[2]);
			cfc.registerUDF(keys[2], udfs[3]);
			cfc.registerUDF(keys[3], udfs[4]);
			cfc.registerUDF(keys[4], udfs[5]);
			cfc.registerUDF(keys[5], udfs[6]);
			cfc.checkInterface(pc, this);

			// this.groups is assigned in the body, so it exists before any function is called; a
			// later call to init leaves groups already added in place.
			pc.write("\n\n\t");
			// this.groups starts as an empty array
			pc.set(pc.touch(pc.us(), KeyConstants._this), keys[6], Array_.call(pc, new Object[0]));
			pc.write("\n\t\n    \n\t");
			pc.write("\n    \n    \n\t");
			pc.write("\n    \n\t");
			pc.write("\n    \n    \n    \n\t");
			pc.write("\n    \n\t");
			pc.write("\n    \n\t");
			pc.write("\n    \n\t");
			pc.write("\n    \n");

		
		}
		catch(Throwable t) {
			// flush and pop the body
			BodyContentUtil.flushAndPop(pc, bc);
			// Nulling bc keeps finally from popping the buffer that flushAndPop already removed.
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


		// An index from 0 to 6 selects a func_ method; any other index returns null.
		switch(index) {
			case 0:	return func_0(pc);
			case 1:	return func_1(pc);
			case 2:	return func_2(pc);
			case 3:	return func_3(pc);
			case 4:	return func_4(pc);
			case 5:	return func_5(pc);
			case 6:	return func_6(pc);
		}
		return null;
	}

	
	
	private final Object func_0(PageContext pc) throws PageException{
		// init
		pc.write("\n        ");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._label, pc.argumentsScope().get(KeyConstants._label));
		pc.write("\n        ");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._description, pc.argumentsScope().get(KeyConstants._description));
		pc.write("\n    \t");
		// Returns the component itself after storing label and description; this.groups is left
		// untouched.
		return ((PageContextImpl)pc).thisGet();
	}
	private final Object func_1(PageContext pc) throws PageException{
		// createGroup
		pc.write("\n        \n        ");
		// CreateObject resolves ExtensionGroup by name, and its init receives label and
		// description in that order; the result is kept in a local variable named group.
		pc.localScope().set(KeyConstants._group, pc.getFunction(CreateObject.call(pc,"component","ExtensionGroup"),KeyConstants._init,new Object[]{pc.us().get(KeyConstants._label),pc.us().get(KeyConstants._description)}));
		pc.write("\n        ");
		// The new group is appended to the array held in this.groups, so a step after two
		// createGroup calls holds two groups in call order.
		ArrayAppend.call(pc,Caster.toArray(pc.get(((PageContextImpl)pc).thisTouch(), keys[6])),pc.us().get(KeyConstants._group));
		pc.write("\n    \t");
		// Returns the same group object that was just appended to this.groups.
		return pc.us().get(KeyConstants._group);
	}
	private final Object func_2(PageContext pc) throws PageException{
		// getGroups
		pc.write("\n    \t");
		// Returns this.groups as stored; it stays empty until createGroup is called.
		return pc.get(((PageContextImpl)pc).thisTouch(), keys[6]);
	}
	private final Object func_3(PageContext pc) throws PageException{
		// getLabel
		pc.write("\n    \t");
		return pc.get(((PageContextImpl)pc).thisTouch(), KeyConstants._label);
	}
	private final Object func_4(PageContext pc) throws PageException{
		// getDescription
		pc.write("\n    \t");
		return pc.get(((PageContextImpl)pc).thisTouch(), KeyConstants._description);
	}
	private final Object func_5(PageContext pc) throws PageException{
		// setLabel
		pc.write("\n    \t");
		// Like the other setter, it returns null after overwriting the property.
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._label, pc.argumentsScope().get(KeyConstants._label));
		pc.write("\n    ");
		return null;
	}
	private final Object func_6(PageContext pc) throws PageException{
		// setDescription
		pc.write("\n    \t");
		pc.set(pc.touch(pc.us(), KeyConstants._this), KeyConstants._description, pc.argumentsScope().get(KeyConstants._description));
		pc.write("\n    ");
		return null;
	}
private final Object udf_default_1_0(PageContext pc) throws PageException{
		return "";
		}
private final Object udf_default_1_1(PageContext pc) throws PageException{
		return "";
		}
	@Override
	public final Object udfDefaultValue(PageContext pc, int udfIndex,int argumentIndex, Object defaultValue) throws PageException {
		// Only createGroup (udfIndex 1) has defaults, so a call with no arguments gets an empty
		// string for both label and description; any other pair returns defaultValue unchanged.
		switch(udfIndex){
		case 1:
			switch(argumentIndex){
			case 0: return udf_default_1_0(pc);
			case 1: return udf_default_1_1(pc);
		}break;
	}
	return defaultValue;
	}

	@Override
	public final void threadCall(PageContext pc, int index) throws Throwable {
	}

	private final void initKeys(){

		// The order must match the registrations and the keys[6] uses; groups comes last so the
		// method names line up with udfs[1] onward.
		this.keys=new Collection.Key[]{KeyImpl.intern("CREATEGROUP"),KeyImpl.intern("GETGROUPS"),KeyImpl.intern("GETLABEL"),KeyImpl.intern("GETDESCRIPTION"),KeyImpl.intern("SETLABEL"),KeyImpl.intern("SETDESCRIPTION"),KeyImpl.intern("groups")};

	}
}
