/*
 * Holds the view model's fully qualified class name, used as the string lazy class key of the
 * binds entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingPropertyInsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsViewModel";

  // Keeps the view model type referenced
  static HomeBuyingPropertyInsightsViewModel keepFieldType;
}
