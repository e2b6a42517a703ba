/*
 * Holds the event channel's fully qualified class name as the lazy map key for BindsModule's
 * binding.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

public final class PredictedPayEventChannel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel";

  static PredictedPayEventChannel keepFieldType = null;
}
