/*
 * Gives the key-set entry the same class-name string as the binds entry, so both maps agree on the
 * key.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

public final class PaymentCancellationConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentCancellationConfirmationViewModel";

  static PaymentCancellationConfirmationViewModel keepFieldType = null;
}
