/*
 * Builds QrTransactionAnalyticsImpl objects for Dagger. Each get call pulls an Analytics from the
 * held provider and passes it to newInstance, so every call constructs a fresh
 * QrTransactionAnalyticsImpl. Whether the Analytics inside it is shared depends on that provider.
 */
package com.fenletra.qrcardless.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class QrTransactionAnalyticsImpl_Factory implements Factory<QrTransactionAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public QrTransactionAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QrTransactionAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static QrTransactionAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new QrTransactionAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Static so that code already holding an Analytics can build the object without creating a
   * factory.
   */
  public static QrTransactionAnalyticsImpl newInstance(Analytics analytics) {
    return new QrTransactionAnalyticsImpl(analytics);
  }
}
