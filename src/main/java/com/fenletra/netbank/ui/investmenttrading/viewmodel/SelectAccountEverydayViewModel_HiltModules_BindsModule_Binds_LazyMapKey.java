package com.fenletra.netbank.ui.investmenttrading.viewmodel;

// Holds the view model's class name as the key for the lazy view model map.
public final class SelectAccountEverydayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name for the lazy map lookup to match.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.SelectAccountEverydayViewModel";

  /**
   * Referenced only so the view model type survives class stripping.
   */
  static SelectAccountEverydayViewModel keepFieldType;
}
