package com.fenletra.promisetopay.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Each get() builds a new PromiseToPayAnalytics from the provider's current Analytics; this
 * factory caches nothing between calls.
 */
public final class PromiseToPayAnalytics_Factory implements d_2<PromiseToPayAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public PromiseToPayAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromiseToPayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromiseToPayAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new PromiseToPayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds the instance directly from an Analytics already in hand, without going through a
   * provider.
   */
  public static PromiseToPayAnalytics newInstance(Analytics analytics) {
    return new PromiseToPayAnalytics(analytics);
  }
}
