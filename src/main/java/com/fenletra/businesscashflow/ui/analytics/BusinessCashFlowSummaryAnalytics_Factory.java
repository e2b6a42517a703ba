package com.fenletra.businesscashflow.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Produces summary analytics objects, resolving Analytics from its provider each time get runs.
 */
public final class BusinessCashFlowSummaryAnalytics_Factory implements Factory<BusinessCashFlowSummaryAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public BusinessCashFlowSummaryAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSummaryAnalytics get() {
    // Nothing is stored between calls, so two gets yield two separate instances.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowSummaryAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new BusinessCashFlowSummaryAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowSummaryAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowSummaryAnalytics(analytics);
  }
}
