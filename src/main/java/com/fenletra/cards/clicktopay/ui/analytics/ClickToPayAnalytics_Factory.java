package com.fenletra.cards.clicktopay.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new ClickToPayAnalytics on every get(); any reuse of instances is decided by the
 * provider passed in, not by this factory.
 */
public final class ClickToPayAnalytics_Factory implements d_2<ClickToPayAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public ClickToPayAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static ClickToPayAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new ClickToPayAnalytics_Factory(analyticsProvider);
  }

  public static ClickToPayAnalytics newInstance(Analytics analytics) {
    return new ClickToPayAnalytics(analytics);
  }

  @Override
  public ClickToPayAnalytics get() {
    // The Analytics dependency is resolved lazily, at each get(), never at construction.
    return newInstance(analyticsProvider.get());
  }
}
