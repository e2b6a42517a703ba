package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadProxyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderPadProxyViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy key will not match the
   * bound class.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadProxyViewModel";
}
