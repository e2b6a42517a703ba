package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Creates a new CashFlowLegacyAnalytics from the injected Analytics on every request, with no
 * caching.
 */
public final class CashFlowLegacyAnalytics_Factory implements Factory<CashFlowLegacyAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public CashFlowLegacyAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashFlowLegacyAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CashFlowLegacyAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
    return new CashFlowLegacyAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct constructor path taking an already-resolved Analytics instance.
   */
  public static CashFlowLegacyAnalytics newInstance(Analytics analytics) {
    return new CashFlowLegacyAnalytics(analytics);
  }
}
