/*
 * Holds CashbackAccountSelectViewModel's fully qualified name and a typed field for the binds
 * module's lazy map key.
 */
package com.fenletra.yello.ui.viewmodel;

public final class CashbackAccountSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static CashbackAccountSelectViewModel keepFieldType;
   public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.CashbackAccountSelectViewModel";
}
