/*
 * Holds DetailsViewModel's class name and a typed field for the key module's lazy map key.
 */
package com.fenletra.yello.ui.viewmodel;

public final class DetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static DetailsViewModel keepFieldType;
   public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.DetailsViewModel";
}
