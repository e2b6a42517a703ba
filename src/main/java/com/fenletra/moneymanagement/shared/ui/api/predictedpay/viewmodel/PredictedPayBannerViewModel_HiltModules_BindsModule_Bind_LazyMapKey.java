/*
 * Holds the banner view model's fully qualified class name as the lazy map key for BindsModule's
 * binding.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

public final class PredictedPayBannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerViewModel";

  static PredictedPayBannerViewModel keepFieldType = null;
}
