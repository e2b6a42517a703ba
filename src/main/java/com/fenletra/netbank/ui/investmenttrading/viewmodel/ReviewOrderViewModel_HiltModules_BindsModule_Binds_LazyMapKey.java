package com.fenletra.netbank.ui.investmenttrading.viewmodel;

// Holds the view model's class name as the key for the lazy view model map.
public final class ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must match the view model's fully qualified class name exactly, or the lazy map
   * lookup misses.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderViewModel";

  /**
   * Referenced only so the view model type is kept when unused classes are stripped.
   */
  static ReviewOrderViewModel keepFieldType;
}
