/*
 * Keeps the key-set entry's class key as a name string, with the typed field keeping the view
 * model class referenced.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

public final class PayNowReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayNowReceiptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewModel";
}
