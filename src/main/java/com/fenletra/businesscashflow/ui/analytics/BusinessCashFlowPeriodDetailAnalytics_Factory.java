/*
 * Dagger factory for BusinessCashFlowPeriodDetailAnalytics, built by create around a Provider of
 * Analytics. get() fetches the Analytics when it is called, not when the factory is constructed,
 * then delegates to newInstance.
 */
package com.fenletra.businesscashflow.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowPeriodDetailAnalytics_Factory implements Factory<BusinessCashFlowPeriodDetailAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessCashFlowPeriodDetailAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowPeriodDetailAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowPeriodDetailAnalytics_Factory(analyticsProvider);
  }

  /**
   * Shared by get() and by callers that already hold an Analytics; each call returns a new object.
   */
  public static BusinessCashFlowPeriodDetailAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowPeriodDetailAnalytics(analytics);
  }
}
