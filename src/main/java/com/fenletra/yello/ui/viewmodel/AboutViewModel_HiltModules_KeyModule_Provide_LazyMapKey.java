/*
 * Pairs AboutViewModel's class name with a typed field for its lazy map key.
 */
package com.fenletra.yello.ui.viewmodel;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static AboutViewModel keepFieldType;
   public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.AboutViewModel";
}
