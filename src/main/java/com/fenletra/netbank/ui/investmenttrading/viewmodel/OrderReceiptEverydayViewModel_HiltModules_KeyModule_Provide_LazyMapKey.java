package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderReceiptEverydayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderReceiptEverydayViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptEverydayViewModel";
}
