/*
 * Supplies OnboardingPresenter to Dagger: get asks the stored provider for an OnboardingAnalytics
 * and passes it to newInstance, which calls the presenter constructor.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingAnalytics> analyticsProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Each call returns a new presenter, and the provider is queried at this point rather than in
    // the constructor, so the dependency is resolved lazily.
    return newInstance(analyticsProvider.get());
  }

  public static OnboardingPresenter_Factory create(
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new OnboardingPresenter_Factory(analyticsProvider);
  }

  public static OnboardingPresenter newInstance(OnboardingAnalytics analytics) {
    return new OnboardingPresenter(analytics);
  }
}
