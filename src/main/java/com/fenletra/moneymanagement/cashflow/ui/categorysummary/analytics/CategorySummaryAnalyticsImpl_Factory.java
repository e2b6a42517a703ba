/*
 * Supplies CategorySummaryAnalyticsImpl to Dagger from a stored Analytics provider. Each get
 * fetches an Analytics from the provider and passes it to a new CategorySummaryAnalyticsImpl
 * through newInstance. create is a static shortcut for the constructor, and newInstance lets
 * callers that already hold an Analytics build the object directly.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CategorySummaryAnalyticsImpl_Factory implements Factory<CategorySummaryAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public CategorySummaryAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static CategorySummaryAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CategorySummaryAnalyticsImpl_Factory(analyticsProvider);
  }

  public static CategorySummaryAnalyticsImpl newInstance(Analytics analytics) {
    return new CategorySummaryAnalyticsImpl(analytics);
  }
}
