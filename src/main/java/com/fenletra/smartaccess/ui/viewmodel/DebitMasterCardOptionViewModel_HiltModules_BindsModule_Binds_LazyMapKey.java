/*
 * Carries the lazy class key name for DebitMasterCardOptionViewModel in BindsModule; the string
 * must match the class's fully qualified name exactly.
 */
package com.fenletra.smartaccess.ui.viewmodel;

public final class DebitMasterCardOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static DebitMasterCardOptionViewModel keepFieldType = null;
   public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.DebitMasterCardOptionViewModel";

   public DebitMasterCardOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
   }
}
