package com.fenletra.netbank.feature.myspend.transactionreceipt.analytics;

import injection.Factory;
import injection.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new TransactionReceiptMandatePaymentAnalytics on every get(); this factory holds no
 * cached instance.
 */
public final class TransactionReceiptMandatePaymentAnalytics_Factory implements Factory<TransactionReceiptMandatePaymentAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public TransactionReceiptMandatePaymentAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionReceiptMandatePaymentAnalytics get() {
    // The Analytics provider is queried on each call, so scoping of the Analytics instance is
    // decided by that provider.
    return newInstance(analyticsProvider.get());
  }

  public static TransactionReceiptMandatePaymentAnalytics_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new TransactionReceiptMandatePaymentAnalytics_Factory(analyticsProvider);
  }

  public static TransactionReceiptMandatePaymentAnalytics newInstance(Analytics analytics) {
    return new TransactionReceiptMandatePaymentAnalytics(analytics);
  }
}
