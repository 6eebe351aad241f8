/*
 * Implements a page whose run writes only empty strings, so it adds no text to the output, and it
 * declares no imports, keys, functions or threads. The constructor fills empty key, import and
 * function tables and then binds the page source. The other methods return fixed constants or pass
 * their input straight back.
 */
package admin.resources.img;

import lucee.runtime.PageContext;
import lucee.runtime.PagePlus;
import lucee.runtime.PageSource;
import lucee.runtime.component.ImportDefintion;
import lucee.runtime.exp.PageException;
import lucee.runtime.type.Collection;
import lucee.runtime.type.UDF;
import lucee.runtime.type.UDFProperties;

public final class admin_sprite_png_cfm868$cf extends PagePlus {

   private Collection.Key[] keys;
   private final ImportDefintion[] imports;


   public admin_sprite_png_cfm868$cf(PageSource source) {
      this.initKeys();
      this.imports = new ImportDefintion[0];
      // The udfs field is inherited, and it is left as an empty table.
      this.udfs = new UDFProperties[0];
      this.setPageSource(source);
   }

   public final int getVersion() {
      return 4050107;
   }

   public final ImportDefintion[] getImportDefintions() {
      return new ImportDefintion[0];
   }

   /**
    * This is a constant and is not read from the source file.
    */
   public final long getSourceLastModified() {
      return 1418975293000L;
   }

   public final long getCompileTime() {
      return 1426092784652L;
   }

   public final void call(PageContext context) throws Throwable {
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
      context.write("");
   }

   /**
    * No functions are defined, so every index yields null.
    */
   public final Object udfCall(PageContext context, UDF udf, int functionIndex) throws Throwable {
      return null;
   }

   public final void threadCall(PageContext context, int threadIndex) throws Throwable {}

   /**
    * Returns the caller's default unchanged for any function or argument index.
    */
   public final Object udfDefaultValue(PageContext context, int functionIndex, int argumentIndex, Object defaultValue) throws PageException {
      return defaultValue;
   }

   private final void initKeys() {
      this.keys = new Collection.Key[0];
   }
}
