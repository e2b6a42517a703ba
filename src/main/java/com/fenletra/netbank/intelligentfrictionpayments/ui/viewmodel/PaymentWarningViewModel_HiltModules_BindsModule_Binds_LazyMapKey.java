/*
 * Holds PaymentWarningViewModel's fully qualified name as the string key for its binds entry, plus
 * a typed null field.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

public final class PaymentWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentWarningViewModel";

  static PaymentWarningViewModel keepFieldType = null;
}
