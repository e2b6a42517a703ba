/*
 * Builds a CashFlowLegacyAnalytics around an Analytics object. get() draws that object from the
 * provider, and newInstance accepts one directly from the caller.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CashFlowLegacyAnalytics_Factory implements Factory<CashFlowLegacyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CashFlowLegacyAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashFlowLegacyAnalytics get() {
    // Each call constructs a fresh CashFlowLegacyAnalytics with whatever Analytics the provider
    // yields at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static CashFlowLegacyAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CashFlowLegacyAnalytics_Factory(analyticsProvider);
  }

  public static CashFlowLegacyAnalytics newInstance(Analytics analytics) {
    return new CashFlowLegacyAnalytics(analytics);
  }
}
