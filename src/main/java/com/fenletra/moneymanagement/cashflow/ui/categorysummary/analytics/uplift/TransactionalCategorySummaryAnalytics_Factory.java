/*
 * Supplies TransactionalCategorySummaryAnalytics to Dagger. The Analytics dependency is held only
 * as a provider and is fetched again on every get. That value goes to newInstance, which returns a
 * new TransactionalCategorySummaryAnalytics each time. create is the static way to build this
 * factory, and newInstance serves callers that already have an Analytics.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TransactionalCategorySummaryAnalytics_Factory implements Factory<TransactionalCategorySummaryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TransactionalCategorySummaryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionalCategorySummaryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TransactionalCategorySummaryAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TransactionalCategorySummaryAnalytics_Factory(analyticsProvider);
  }

  public static TransactionalCategorySummaryAnalytics newInstance(Analytics analytics) {
    return new TransactionalCategorySummaryAnalytics(analytics);
  }
}
