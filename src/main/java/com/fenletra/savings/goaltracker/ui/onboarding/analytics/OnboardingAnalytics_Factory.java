/*
 * Supplies OnboardingAnalytics to Dagger: get pulls an Analytics from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OnboardingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    // No caching here: each get builds a new OnboardingAnalytics, and whether the Analytics is
    // shared depends on the provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static OnboardingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new OnboardingAnalytics_Factory(analyticsProvider);
  }

  public static OnboardingAnalytics newInstance(Analytics analytics) {
    return new OnboardingAnalytics(analytics);
  }
}
