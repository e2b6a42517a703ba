package com.fenletra.netbank.ui.investmenttrading.viewmodel;

// Holds the view model's class name as the key for the lazy view model map.
public final class WelcomeEverydayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the binds map key for this view model.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.WelcomeEverydayViewModel";

  /**
   * Keeps the view model type from being stripped.
   */
  static WelcomeEverydayViewModel keepFieldType;
}
