package com.fenletra.businesscashflow.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Produces onboarding analytics objects, reading the Analytics dependency from its provider each
 * time one is requested.
 */
public final class BusinessCashFlowOnboardingAnalytics_Factory implements Factory<BusinessCashFlowOnboardingAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public BusinessCashFlowOnboardingAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowOnboardingAnalytics get() {
    // No instance is kept between calls; every get builds a fresh object.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowOnboardingAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new BusinessCashFlowOnboardingAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowOnboardingAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowOnboardingAnalytics(analytics);
  }
}
