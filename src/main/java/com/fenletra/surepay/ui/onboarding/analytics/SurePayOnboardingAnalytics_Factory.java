/*
 * Supplies SurePayOnboardingAnalytics for Dagger. get reads one Analytics from the stored Provider
 * and hands it to newInstance, which calls the constructor, so every get call builds a new
 * SurePayOnboardingAnalytics; create is the static way to wrap a provider.
 */
package com.fenletra.surepay.ui.onboarding.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SurePayOnboardingAnalytics_Factory implements Factory<SurePayOnboardingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SurePayOnboardingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurePayOnboardingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SurePayOnboardingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SurePayOnboardingAnalytics_Factory(analyticsProvider);
  }

  public static SurePayOnboardingAnalytics newInstance(Analytics analytics) {
    return new SurePayOnboardingAnalytics(analytics);
  }
}
