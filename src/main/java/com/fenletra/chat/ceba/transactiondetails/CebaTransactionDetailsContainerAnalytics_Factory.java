package com.fenletra.chat.ceba.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Wraps the Analytics provider so each get() yields a new
 * CebaTransactionDetailsContainerAnalytics.
 */
public final class CebaTransactionDetailsContainerAnalytics_Factory implements d_2<CebaTransactionDetailsContainerAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CebaTransactionDetailsContainerAnalytics_Factory(
      h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CebaTransactionDetailsContainerAnalytics get() {
    // The analytics dependency is fetched at call time, not at factory construction.
    return newInstance(analyticsProvider.get());
  }

  public static CebaTransactionDetailsContainerAnalytics_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new CebaTransactionDetailsContainerAnalytics_Factory(analyticsProvider);
  }

  public static CebaTransactionDetailsContainerAnalytics newInstance(Analytics analytics) {
    return new CebaTransactionDetailsContainerAnalytics(analytics);
  }
}
