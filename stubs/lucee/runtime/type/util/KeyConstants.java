// Stand-in for the CFML engine's runtime: keys the pages share.
package lucee.runtime.type.util;

import lucee.runtime.type.Collection;
import lucee.runtime.type.KeyImpl;

public final class KeyConstants {

	public static final Collection.Key _value = KeyImpl.intern("value");
	public static final Collection.Key _label = KeyImpl.intern("label");
	public static final Collection.Key _description = KeyImpl.intern("description");
	public static final Collection.Key _INIT = KeyImpl.intern("INIT");
	public static final Collection.Key _init = KeyImpl.intern("init");
	public static final Collection.Key _this = KeyImpl.intern("this");
	public static final Collection.Key _group = KeyImpl.intern("group");
}
