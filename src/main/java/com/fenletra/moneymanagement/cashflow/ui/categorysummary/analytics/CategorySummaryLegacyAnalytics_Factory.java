/*
 * Supplies CategorySummaryLegacyAnalytics to Dagger. Each call to get asks the stored provider for
 * an Analytics and hands it to newInstance, which constructs a fresh
 * CategorySummaryLegacyAnalytics. create wraps the constructor, and newInstance can be called on
 * its own when an Analytics is already at hand.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CategorySummaryLegacyAnalytics_Factory implements Factory<CategorySummaryLegacyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CategorySummaryLegacyAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryLegacyAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CategorySummaryLegacyAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CategorySummaryLegacyAnalytics_Factory(analyticsProvider);
  }

  public static CategorySummaryLegacyAnalytics newInstance(Analytics analytics) {
    return new CategorySummaryLegacyAnalytics(analytics);
  }
}
