/*
 * Holds the summary view model's fully qualified class name, the string lazy class key of the
 * binds entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel";

  // Keeps the view model type referenced
  static HomeBuyingSummaryViewModel keepFieldType;
}
