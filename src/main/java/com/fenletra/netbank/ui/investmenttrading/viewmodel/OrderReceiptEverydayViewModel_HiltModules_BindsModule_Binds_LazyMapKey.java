package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderReceiptEverydayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static OrderReceiptEverydayViewModel keepFieldType;

  /**
   * Must equal OrderReceiptEverydayViewModel's fully qualified name or the key lookup fails.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptEverydayViewModel";
}
