/*
 * Holds the class name string and a typed field for AboutViewModel's lazy map key.
 */
package com.fenletra.yello.ui.viewmodel;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static AboutViewModel keepFieldType;
   public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.AboutViewModel";
}
