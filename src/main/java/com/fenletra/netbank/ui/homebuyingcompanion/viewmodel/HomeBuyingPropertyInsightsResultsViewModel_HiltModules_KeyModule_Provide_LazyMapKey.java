/*
 * Holds the same class name string as the binds-side key, used as the lazy class key for the
 * key-set entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingPropertyInsightsResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsResultsViewModel";

  // Keeps the view model type referenced
  static HomeBuyingPropertyInsightsResultsViewModel keepFieldType;
}
