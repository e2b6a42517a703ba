/*
 * Dagger factory that builds BusinessCashFlowSummaryAnalytics. get() resolves the stored Provider
 * of Analytics and hands the value to newInstance.
 */
package com.fenletra.businesscashflow.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowSummaryAnalytics_Factory implements Factory<BusinessCashFlowSummaryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessCashFlowSummaryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSummaryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowSummaryAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowSummaryAnalytics_Factory(analyticsProvider);
  }

  /**
   * Also callable directly, skipping the Provider, when an Analytics is already available; each
   * call returns a new object.
   */
  public static BusinessCashFlowSummaryAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowSummaryAnalytics(analytics);
  }
}
