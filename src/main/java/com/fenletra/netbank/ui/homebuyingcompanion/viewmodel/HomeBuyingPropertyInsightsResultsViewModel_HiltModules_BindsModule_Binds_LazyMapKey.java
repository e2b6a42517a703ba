/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key for
 * the binds entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingPropertyInsightsResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsResultsViewModel";

  // Keeps the view model type referenced
  static HomeBuyingPropertyInsightsResultsViewModel keepFieldType;
}
