/*
 * Stores the lazy map key as a class-name string; the typed static field keeps
 * PayNowReceiptViewModel referenced alongside that name.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

public final class PayNowReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayNowReceiptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewModel";
}
