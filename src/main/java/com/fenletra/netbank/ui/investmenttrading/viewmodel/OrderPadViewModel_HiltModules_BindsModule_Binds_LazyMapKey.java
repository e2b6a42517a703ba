package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderPadViewModel keepFieldType;

  /**
   * Must equal the bound view model's fully qualified class name for the key to resolve.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadViewModel";
}
