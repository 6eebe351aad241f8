/*
 * Checks the admin extension components through the runtime's page context: each test creates a
 * component by name, calls its functions through the call helper and asserts on the returned
 * values and on the component's fields. It also runs the sprite template and checks what reached
 * the root writer.
 */
package admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import admin.resources.img.admin_sprite_png_cfm868$cf;
import lucee.runtime.PageContextImpl;
import lucee.runtime.PageSource;
import lucee.runtime.exp.PageException;
import lucee.runtime.functions.other.CreateObject;
import lucee.runtime.type.KeyImpl;
import lucee.runtime.type.util.KeyConstants;

class AdminPagesTest {

	private final PageContextImpl pc = new PageContextImpl();

	/**
	 * Missing trailing arguments and null ones count as not passed, so the function's defaults
	 * apply.
	 */
	private Object call(Object cfc, String function, Object... args) throws PageException {
		return pc.getFunction(cfc, KeyImpl.intern(function), args);
	}

	@Test
	void optionInitTakesDefaultsAndSettersReplaceValues() throws PageException {
		Object option = CreateObject.call(pc, "component", "admin.extension.ExtensionOption");
		// assertSame shows init returns the very component it ran on.
		assertSame(option, call(option, "init", "v1", true, "Label 1", "Desc 1"));
		assertEquals(List.of("v1", true, "Label 1", "Desc 1"),
				List.of(call(option, "getValue"), call(option, "getSelected"), call(option, "getLabel"), call(option, "getDescription")));

		// Re-init with selected null and description omitted: both fall back to their defaults,
		// false and an empty string, replacing the earlier values.
		call(option, "init", "v2", null, "Label 2");
		assertEquals(List.of("v2", false, "Label 2", ""),
				List.of(call(option, "getValue"), call(option, "getSelected"), call(option, "getLabel"), call(option, "getDescription")));

		call(option, "setValue", "v3");
		call(option, "setSelected", true);
		call(option, "setLabel", "Label 3");
		call(option, "setDescription", "Desc 3");
		assertEquals(List.of("v3", true, "Label 3", "Desc 3"),
				List.of(call(option, "getValue"), call(option, "getSelected"), call(option, "getLabel"), call(option, "getDescription")));
	}

	@Test
	void optionInitWithoutLabelFails() throws PageException {
		Object option = CreateObject.call(pc, "component", "admin.extension.ExtensionOption");
		// label has no default, so leaving it out fails, and the message must name the parameter
		// in brackets.
		PageException e = assertThrows(PageException.class, () -> call(option, "init", "v1"));
		assertTrue(e.getMessage().contains("[label]"), e.getMessage());
	}

	@Test
	void stepHoldsLabelAndDescription() throws PageException {
		Object step = CreateObject.call(pc, "component", "admin.extension.ExtensionStep");
		assertSame(step, call(step, "init", "Step", "About the step"));
		assertEquals(List.of("Step", "About the step"), List.of(call(step, "getLabel"), call(step, "getDescription")));
		call(step, "setLabel", "Step 2");
		call(step, "setDescription", "About step 2");
		assertEquals(List.of("Step 2", "About step 2"), List.of(call(step, "getLabel"), call(step, "getDescription")));
	}

	@Test
	void stepCreatesGroupsInOrder() throws PageException {
		Object step = CreateObject.call(pc, "component", "admin.extension.ExtensionStep");
		call(step, "init", "Step", "About the step");
		call(step, "createGroup", "First", "The first group");
		// With no arguments the group's label and description come out as empty strings, as
		// asserted below.
		Object last = call(step, "createGroup");

		List<?> groups = (List<?>) call(step, "getGroups");
		assertEquals(2, groups.size());
		// createGroup returns the same object it appended, so groups keep creation order.
		assertSame(last, groups.get(1));
		assertEquals(List.of("First", "The first group", "", ""), List.of(pc.get(groups.get(0), KeyConstants._label),
				pc.get(groups.get(0), KeyConstants._description), pc.get(last, KeyConstants._label), pc.get(last, KeyConstants._description)));
		// The group's init writes label on the group's own this, so the step's label stays
		// unchanged.
		assertEquals("Step", call(step, "getLabel"));
	}

	@Test
	void createGroupFailsWhenGroupsIsNotAnArray() throws PageException {
		Object step = CreateObject.call(pc, "component", "admin.extension.ExtensionStep");
		// A component is a scope, so groups can be overwritten directly; createGroup must then
		// fail rather than append.
		pc.set(step, KeyImpl.intern("groups"), "not an array");
		assertThrows(PageException.class, () -> call(step, "createGroup", "First", "The first group"));
	}

	@Test
	void spritePageWritesWhatItsCodeWrites() throws Throwable {
		new admin_sprite_png_cfm868$cf(new PageSource()).call(pc);
		// The sprite page is expected to leave the root writer empty.
		assertEquals("", pc.getWritten());
	}
}
