/*
 * Class-name string keying ConcessionCardViewModel in BindsModule's lazy map entry; it must equal
 * the class's fully qualified name.
 */
package com.fenletra.smartaccess.ui.viewmodel;

public final class ConcessionCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static ConcessionCardViewModel keepFieldType = null;
   public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.ConcessionCardViewModel";

   public ConcessionCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
   }
}
