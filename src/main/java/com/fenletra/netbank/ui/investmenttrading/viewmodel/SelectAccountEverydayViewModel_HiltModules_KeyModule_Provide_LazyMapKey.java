package com.fenletra.netbank.ui.investmenttrading.viewmodel;

// Holds the view model's class name as the key for the lazy view model map.
public final class SelectAccountEverydayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the binds map key so both refer to one view model.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.SelectAccountEverydayViewModel";

  /**
   * Keeps the view model type from being stripped.
   */
  static SelectAccountEverydayViewModel keepFieldType;
}
