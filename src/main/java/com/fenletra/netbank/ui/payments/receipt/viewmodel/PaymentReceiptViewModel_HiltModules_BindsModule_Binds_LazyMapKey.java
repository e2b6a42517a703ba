/*
 * Pairs the map key of BindsModule's binding with the view model's fully qualified class name,
 * which is stored as a plain string.
 */
package com.fenletra.netbank.ui.payments.receipt.viewmodel;

public final class PaymentReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentReceiptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.receipt.viewmodel.PaymentReceiptViewModel";
}
