package com.fenletra.promisetopay.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Each get() builds a new CollectionsAnalytics from whatever the provider returns at that moment;
 * this factory keeps no instance between calls.
 */
public final class CollectionsAnalytics_Factory implements d_2<CollectionsAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CollectionsAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CollectionsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CollectionsAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new CollectionsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds the instance directly from an Analytics already in hand, without going through a
   * provider.
   */
  public static CollectionsAnalytics newInstance(Analytics analytics) {
    return new CollectionsAnalytics(analytics);
  }
}
