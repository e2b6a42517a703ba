/*
 * Creates a CebaTransactionDetailsContainerAnalytics around an Analytics instance obtained from
 * the stored Provider. get() fetches the Analytics on every call and builds a new wrapper through
 * newInstance, so each call returns a distinct analytics object. Callers that already hold an
 * Analytics can call newInstance directly and skip the Provider.
 */
package com.fenletra.chat.ceba.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CebaTransactionDetailsContainerAnalytics_Factory implements Factory<CebaTransactionDetailsContainerAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CebaTransactionDetailsContainerAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CebaTransactionDetailsContainerAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CebaTransactionDetailsContainerAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CebaTransactionDetailsContainerAnalytics_Factory(analyticsProvider);
  }

  public static CebaTransactionDetailsContainerAnalytics newInstance(Analytics analytics) {
    return new CebaTransactionDetailsContainerAnalytics(analytics);
  }
}
