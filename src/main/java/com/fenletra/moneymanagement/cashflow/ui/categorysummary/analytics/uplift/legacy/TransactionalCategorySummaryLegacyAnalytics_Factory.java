/*
 * Builds TransactionalCategorySummaryLegacyAnalytics objects for Dagger's object graph. Each call
 * to get pulls the Analytics dependency from a provider and hands it to the constructor.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.legacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TransactionalCategorySummaryLegacyAnalytics_Factory implements Factory<TransactionalCategorySummaryLegacyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TransactionalCategorySummaryLegacyAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionalCategorySummaryLegacyAnalytics get() {
    // Analytics is looked up here, on each get, and not when the factory is built. The static
    // newInstance performs the actual construction.
    return newInstance(analyticsProvider.get());
  }

  public static TransactionalCategorySummaryLegacyAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TransactionalCategorySummaryLegacyAnalytics_Factory(analyticsProvider);
  }

  public static TransactionalCategorySummaryLegacyAnalytics newInstance(Analytics analytics) {
    return new TransactionalCategorySummaryLegacyAnalytics(analytics);
  }
}
