package com.fenletra.transactions.details.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a TransactionDetailsAnalytics per get() call, taking a fresh Analytics from the provider
 * each time rather than caching one instance.
 */
public final class TransactionDetailsAnalytics_Factory implements d_2<TransactionDetailsAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public TransactionDetailsAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionDetailsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TransactionDetailsAnalytics_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new TransactionDetailsAnalytics_Factory(analyticsProvider);
  }

  public static TransactionDetailsAnalytics newInstance(Analytics analytics) {
    return new TransactionDetailsAnalytics(analytics);
  }
}
