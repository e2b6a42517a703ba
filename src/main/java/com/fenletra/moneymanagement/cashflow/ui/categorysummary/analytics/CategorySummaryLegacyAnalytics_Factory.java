package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds CategorySummaryLegacyAnalytics with the Analytics value current at each get().
 */
public final class CategorySummaryLegacyAnalytics_Factory implements d_2<CategorySummaryLegacyAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CategorySummaryLegacyAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryLegacyAnalytics get() {
    // Each call builds a new instance; nothing is cached.
    return newInstance(analyticsProvider.get());
  }

  public static CategorySummaryLegacyAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new CategorySummaryLegacyAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds from a given Analytics value, bypassing the stored provider.
   */
  public static CategorySummaryLegacyAnalytics newInstance(Analytics analytics) {
    return new CategorySummaryLegacyAnalytics(analytics);
  }
}
