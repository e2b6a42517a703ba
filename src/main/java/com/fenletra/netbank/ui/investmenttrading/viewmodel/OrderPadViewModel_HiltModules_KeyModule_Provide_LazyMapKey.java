package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderPadViewModel keepFieldType;

  /**
   * Must match OrderPadViewModel's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadViewModel";
}
