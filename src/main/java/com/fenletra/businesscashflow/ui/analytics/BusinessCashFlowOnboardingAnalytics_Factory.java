/*
 * Dagger factory that supplies BusinessCashFlowOnboardingAnalytics. create stores a Provider of
 * Analytics, and get() resolves that provider and forwards the result to newInstance for
 * construction.
 */
package com.fenletra.businesscashflow.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowOnboardingAnalytics_Factory implements Factory<BusinessCashFlowOnboardingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessCashFlowOnboardingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowOnboardingAnalytics get() {
    // The provider is resolved on every call and the result is not kept, so two get() calls yield
    // two distinct objects.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowOnboardingAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowOnboardingAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowOnboardingAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowOnboardingAnalytics(analytics);
  }
}
