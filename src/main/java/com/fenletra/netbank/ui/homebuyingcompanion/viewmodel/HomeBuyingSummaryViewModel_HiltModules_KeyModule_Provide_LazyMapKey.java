/*
 * Same class name string as the binds-side key, used to key the summary view model's key-set
 * entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel";

  // Keeps the view model type referenced
  static HomeBuyingSummaryViewModel keepFieldType;
}
