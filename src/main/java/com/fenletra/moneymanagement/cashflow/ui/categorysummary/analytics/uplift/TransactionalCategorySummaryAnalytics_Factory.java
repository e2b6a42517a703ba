package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds TransactionalCategorySummaryAnalytics with the Analytics value current at each get().
 */
public final class TransactionalCategorySummaryAnalytics_Factory implements d_2<TransactionalCategorySummaryAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public TransactionalCategorySummaryAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionalCategorySummaryAnalytics get() {
    // Each call builds a new instance; no result is cached between calls.
    return newInstance(analyticsProvider.get());
  }

  public static TransactionalCategorySummaryAnalytics_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new TransactionalCategorySummaryAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds from a given Analytics value, bypassing the stored provider.
   */
  public static TransactionalCategorySummaryAnalytics newInstance(Analytics analytics) {
    return new TransactionalCategorySummaryAnalytics(analytics);
  }
}
