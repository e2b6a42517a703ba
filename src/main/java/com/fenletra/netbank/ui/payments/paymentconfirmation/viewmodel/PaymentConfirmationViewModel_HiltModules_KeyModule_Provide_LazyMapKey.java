/*
 * Names the lazy key for KeyModule's entry; it must equal the BindsModule key string so both
 * entries refer to the same view model class.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel;

public final class PaymentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel.PaymentConfirmationViewModel";
}
