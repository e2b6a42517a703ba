/*
 * Supplies TransactionReceiptMerchantAnalytics objects through Dagger's Factory interface.
 * create() wraps an Analytics provider, and each get() takes one Analytics from it and passes it
 * to newInstance, the one place here that calls the constructor.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TransactionReceiptMerchantAnalytics_Factory implements Factory<TransactionReceiptMerchantAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TransactionReceiptMerchantAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionReceiptMerchantAnalytics get() {
    // Nothing is cached, so two get() calls give two distinct objects, which share one Analytics
    // only if the provider returns the same one.
    return newInstance(analyticsProvider.get());
  }

  public static TransactionReceiptMerchantAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TransactionReceiptMerchantAnalytics_Factory(analyticsProvider);
  }

  public static TransactionReceiptMerchantAnalytics newInstance(Analytics analytics) {
    return new TransactionReceiptMerchantAnalytics(analytics);
  }
}
