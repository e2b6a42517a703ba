package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderReceiptViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptViewModel";
}
