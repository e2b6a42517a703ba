/*
 * Holds the class-name string for KeyModule's lazy map key, and keepFieldType keeps a reference to
 * the view model type.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel;

public final class OverallFailureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OverallFailureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel.OverallFailureViewModel";
}
