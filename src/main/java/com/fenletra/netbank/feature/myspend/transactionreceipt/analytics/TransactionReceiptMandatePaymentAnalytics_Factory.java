/*
 * Supplies TransactionReceiptMandatePaymentAnalytics objects through Dagger's Factory interface.
 * get() takes an Analytics from the stored provider and passes it to newInstance, which calls the
 * constructor; create() only wraps a provider in a new factory.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TransactionReceiptMandatePaymentAnalytics_Factory implements Factory<TransactionReceiptMandatePaymentAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TransactionReceiptMandatePaymentAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionReceiptMandatePaymentAnalytics get() {
    // The provider is asked on every call and nothing is cached here, so each get() returns a new
    // analytics object.
    return newInstance(analyticsProvider.get());
  }

  public static TransactionReceiptMandatePaymentAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TransactionReceiptMandatePaymentAnalytics_Factory(analyticsProvider);
  }

  public static TransactionReceiptMandatePaymentAnalytics newInstance(Analytics analytics) {
    return new TransactionReceiptMandatePaymentAnalytics(analytics);
  }
}
