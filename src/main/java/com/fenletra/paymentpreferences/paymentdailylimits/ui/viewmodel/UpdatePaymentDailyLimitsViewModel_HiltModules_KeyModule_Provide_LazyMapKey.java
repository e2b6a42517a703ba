/*
 * Holds the update view model's fully qualified name as a string, used as the lazy map key for the
 * KeyModule entry.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

public final class UpdatePaymentDailyLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdatePaymentDailyLimitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel.UpdatePaymentDailyLimitsViewModel";
}
