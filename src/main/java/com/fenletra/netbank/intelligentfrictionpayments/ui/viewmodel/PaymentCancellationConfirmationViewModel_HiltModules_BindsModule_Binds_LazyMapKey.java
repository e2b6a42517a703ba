/*
 * Holds the view model's fully qualified class name as the string form of the binds entry's lazy
 * key, with a typed null field.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

public final class PaymentCancellationConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentCancellationConfirmationViewModel";

  static PaymentCancellationConfirmationViewModel keepFieldType = null;
}
