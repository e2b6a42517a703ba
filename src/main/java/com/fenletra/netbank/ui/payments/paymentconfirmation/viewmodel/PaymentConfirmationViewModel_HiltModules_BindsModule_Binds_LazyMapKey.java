/*
 * Names the lazy key for BindsModule's binding; the string must match the view model's fully
 * qualified class name for lookups to find it.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel;

public final class PaymentConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel.PaymentConfirmationViewModel";
}
