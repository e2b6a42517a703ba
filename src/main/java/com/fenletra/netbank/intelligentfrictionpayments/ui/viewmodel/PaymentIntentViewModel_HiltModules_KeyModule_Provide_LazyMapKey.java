/*
 * Uses the same class-name string as the binds entry, so the map and the key set agree.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

public final class PaymentIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentIntentViewModel";

  static PaymentIntentViewModel keepFieldType = null;
}
