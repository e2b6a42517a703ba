package com.fenletra.accounts.details.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Supplies LearnRedrawAnalytics through the d_2 interface; Analytics is resolved from the provider
 * on each get call.
 */
public final class LearnRedrawAnalytics_Factory implements d_2<LearnRedrawAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public LearnRedrawAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LearnRedrawAnalytics get() {
    // A new LearnRedrawAnalytics is built per call; nothing is cached.
    return newInstance(analyticsProvider.get());
  }

  public static LearnRedrawAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new LearnRedrawAnalytics_Factory(analyticsProvider);
  }

  public static LearnRedrawAnalytics newInstance(Analytics analytics) {
    return new LearnRedrawAnalytics(analytics);
  }
}
