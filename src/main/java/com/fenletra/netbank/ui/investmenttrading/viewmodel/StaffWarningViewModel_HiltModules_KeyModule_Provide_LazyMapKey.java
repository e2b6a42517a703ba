package com.fenletra.netbank.ui.investmenttrading.viewmodel;

// Holds the view model's class name as the key for the lazy view model map.
public final class StaffWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Matches the binds map key for the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.StaffWarningViewModel";

  /**
   * Keeps the view model type from being stripped.
   */
  static StaffWarningViewModel keepFieldType;
}
