package com.fenletra.netbank.ui.payments.receipt.helper;

import Wc.d_2;
import Wc.h_2;

/**
 * Builds the config from a helper provider; each get() asks the provider again, so sharing depends
 * on its scope.
 */
public final class IntelligentFrictionFeedbackConfig_Factory implements d_2<IntelligentFrictionFeedbackConfig> {
  private final h_2<AppPreferenceHelper> appPreferenceHelperProvider;

  public IntelligentFrictionFeedbackConfig_Factory(
      h_2<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public IntelligentFrictionFeedbackConfig get() {
    return newInstance(appPreferenceHelperProvider.get());
  }

  public static IntelligentFrictionFeedbackConfig_Factory create(
      h_2<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new IntelligentFrictionFeedbackConfig_Factory(appPreferenceHelperProvider);
  }

  public static IntelligentFrictionFeedbackConfig newInstance(
      AppPreferenceHelper appPreferenceHelper) {
    return new IntelligentFrictionFeedbackConfig(appPreferenceHelper);
  }
}
