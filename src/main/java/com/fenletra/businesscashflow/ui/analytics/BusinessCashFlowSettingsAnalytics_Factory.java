package com.fenletra.businesscashflow.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Produces settings analytics objects, fetching Analytics from the provider lazily on each
 * request.
 */
public final class BusinessCashFlowSettingsAnalytics_Factory implements Factory<BusinessCashFlowSettingsAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public BusinessCashFlowSettingsAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSettingsAnalytics get() {
    // Every call returns a distinct instance built from whatever the provider supplies at that
    // moment.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowSettingsAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new BusinessCashFlowSettingsAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowSettingsAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowSettingsAnalytics(analytics);
  }
}
