/*
 * Holds the same class name string as the binds-side key and keys this view model's key-set entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingPropertyInsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsViewModel";

  // Keeps the view model type referenced
  static HomeBuyingPropertyInsightsViewModel keepFieldType;
}
