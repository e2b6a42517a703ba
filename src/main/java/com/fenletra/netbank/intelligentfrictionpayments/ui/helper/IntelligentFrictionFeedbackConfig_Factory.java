/*
 * Creates IntelligentFrictionFeedbackConfig objects for Dagger from an AppPreferenceHelper
 * provider, so it depends on the same helper type that AppPreferenceHelper_Factory in this package
 * builds.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for IntelligentFrictionFeedbackConfig.
 */
public final class IntelligentFrictionFeedbackConfig_Factory implements Factory<IntelligentFrictionFeedbackConfig> {
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public IntelligentFrictionFeedbackConfig_Factory(
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public IntelligentFrictionFeedbackConfig get() {
    // The provider is queried on each get and never cached here, so how the helper is scoped is
    // left to whoever supplied the provider.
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
