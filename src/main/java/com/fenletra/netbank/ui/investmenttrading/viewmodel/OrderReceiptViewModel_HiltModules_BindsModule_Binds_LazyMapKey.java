package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderReceiptViewModel keepFieldType;

  /**
   * Must equal OrderReceiptViewModel's fully qualified name for the lazy key to match.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptViewModel";
}
