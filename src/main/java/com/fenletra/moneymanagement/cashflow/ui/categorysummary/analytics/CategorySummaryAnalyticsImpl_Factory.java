package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds CategorySummaryAnalyticsImpl with the Analytics value current at each get().
 */
public final class CategorySummaryAnalyticsImpl_Factory implements d_2<CategorySummaryAnalyticsImpl> {
  private final h_2<Analytics> analyticsProvider;

  public CategorySummaryAnalyticsImpl_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryAnalyticsImpl get() {
    // Each call builds a new instance; no result is cached.
    return newInstance(analyticsProvider.get());
  }

  public static CategorySummaryAnalyticsImpl_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new CategorySummaryAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Builds from a given Analytics value, bypassing the stored provider.
   */
  public static CategorySummaryAnalyticsImpl newInstance(Analytics analytics) {
    return new CategorySummaryAnalyticsImpl(analytics);
  }
}
