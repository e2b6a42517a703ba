package com.fenletra.netbank.feature.dashboard.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Sets the analytics field of the later scene from its provider.
 */
public final class FingerprintOnboardingEnableLaterScene_MembersInjector implements b_2<FingerprintOnboardingEnableLaterScene> {
  private final h_2<Analytics> analyticsProvider;

  public FingerprintOnboardingEnableLaterScene_MembersInjector(
      h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static b_2<FingerprintOnboardingEnableLaterScene> create(
      h_2<Analytics> analyticsProvider) {
    return new FingerprintOnboardingEnableLaterScene_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FingerprintOnboardingEnableLaterScene instance) {
    // A fresh provider value is fetched on each injection.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(FingerprintOnboardingEnableLaterScene instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
