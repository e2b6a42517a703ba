/*
 * Holds the banner view model's fully qualified class name as the lazy map key for KeyModule's
 * entry.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

public final class PredictedPayBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerViewModel";

  static PredictedPayBannerViewModel keepFieldType = null;
}
