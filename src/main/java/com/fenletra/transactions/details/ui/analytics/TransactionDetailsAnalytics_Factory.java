/*
 * Builds TransactionDetailsAnalytics objects for Dagger. On each get call it takes an Analytics
 * from the stored provider and passes it to the constructor.
 */
package com.fenletra.transactions.details.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TransactionDetailsAnalytics_Factory implements Factory<TransactionDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TransactionDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionDetailsAnalytics get() {
    // This factory keeps no cached instance, so every call asks the provider again and builds a
    // new object.
    return newInstance(analyticsProvider.get());
  }

  public static TransactionDetailsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TransactionDetailsAnalytics_Factory(analyticsProvider);
  }

  public static TransactionDetailsAnalytics newInstance(Analytics analytics) {
    return new TransactionDetailsAnalytics(analytics);
  }
}
