/*
 * Builds an option and a step from the admin's components through a fresh page context, calls
 * their functions by key, prints what they return, then runs the compiled sprite template and
 * prints what reached the root writer.
 */
import admin.resources.img.admin_sprite_png_cfm868$cf;
import lucee.runtime.PageContextImpl;
import lucee.runtime.PageSource;
import lucee.runtime.functions.other.CreateObject;
import lucee.runtime.type.KeyImpl;
import lucee.runtime.type.util.KeyConstants;

// Plays the CFML engine: creates the admin's components, calls their functions and runs the sprite page.
public class Example {

	public static void main(String[] args) throws Throwable {
		PageContextImpl pc = new PageContextImpl();

		Object option = CreateObject.call(pc, "component", "admin.extension.ExtensionOption");
		// The null second argument counts as not passed, so init falls back to its default; the
		// tests show this makes getSelected false.
		pc.getFunction(option, KeyConstants._init, new Object[] {"mysql", null, "MySQL"});
		System.out.println("option: " + pc.getFunction(option, KeyImpl.intern("getLabel"), new Object[0])
				+ " = " + pc.getFunction(option, KeyImpl.intern("getValue"), new Object[0])
				+ ", selected " + pc.getFunction(option, KeyImpl.intern("getSelected"), new Object[0]));

		Object step = CreateObject.call(pc, "component", "admin.extension.ExtensionStep");
		pc.getFunction(step, KeyConstants._init, new Object[] {"Datasource", "Pick a driver"});
		// createGroup returns the group component itself, and since a component is a scope, pc.get
		// reads its label straight off it.
		Object group = pc.getFunction(step, KeyImpl.intern("createGroup"), new Object[] {"Drivers", "Installed drivers"});
		System.out.println("step: " + pc.getFunction(step, KeyImpl.intern("getLabel"), new Object[0])
				+ ", groups " + ((java.util.List<?>) pc.getFunction(step, KeyImpl.intern("getGroups"), new Object[0])).size()
				+ ", first group " + pc.get(group, KeyConstants._label));

		new admin_sprite_png_cfm868$cf(new PageSource()).call(pc);
		System.out.println("sprite page wrote [" + pc.getWritten() + "]");
	}
}
