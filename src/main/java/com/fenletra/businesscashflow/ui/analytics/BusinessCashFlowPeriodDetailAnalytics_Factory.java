package com.fenletra.businesscashflow.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Produces period detail analytics objects, deferring the Analytics lookup to the provider until
 * get is called.
 */
public final class BusinessCashFlowPeriodDetailAnalytics_Factory implements Factory<BusinessCashFlowPeriodDetailAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public BusinessCashFlowPeriodDetailAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailAnalytics get() {
    // A new instance is built per call; reuse, if any, comes from how this factory is bound.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowPeriodDetailAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new BusinessCashFlowPeriodDetailAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowPeriodDetailAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowPeriodDetailAnalytics(analytics);
  }
}
