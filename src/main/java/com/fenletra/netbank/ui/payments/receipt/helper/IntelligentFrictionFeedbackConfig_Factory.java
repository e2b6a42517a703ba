/*
 * Creates IntelligentFrictionFeedbackConfig instances from an AppPreferenceHelper provider. When
 * that provider is backed by AppPreferenceHelper_Factory, data flows from DataStorage to the
 * helper to this config, with each step resolved at get time.
 */
package com.fenletra.netbank.ui.payments.receipt.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntelligentFrictionFeedbackConfig_Factory implements Factory<IntelligentFrictionFeedbackConfig> {
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public IntelligentFrictionFeedbackConfig_Factory(
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public IntelligentFrictionFeedbackConfig get() {
    // A new config is built per call; only the helper's own scoping decides whether configs share
    // one helper.
    return newInstance(appPreferenceHelperProvider.get());
  }

  public static IntelligentFrictionFeedbackConfig_Factory create(
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new IntelligentFrictionFeedbackConfig_Factory(appPreferenceHelperProvider);
  }

  public static IntelligentFrictionFeedbackConfig newInstance(
      AppPreferenceHelper appPreferenceHelper) {
    return new IntelligentFrictionFeedbackConfig(appPreferenceHelper);
  }
}
