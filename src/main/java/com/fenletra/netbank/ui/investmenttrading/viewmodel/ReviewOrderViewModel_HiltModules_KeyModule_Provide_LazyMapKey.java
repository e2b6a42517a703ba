package com.fenletra.netbank.ui.investmenttrading.viewmodel;

// Holds the view model's class name as the key for the lazy view model map.
public final class ReviewOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the binds map key, so both maps resolve to one view model.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderViewModel";

  /**
   * Keeps the view model type from being stripped.
   */
  static ReviewOrderViewModel keepFieldType;
}
