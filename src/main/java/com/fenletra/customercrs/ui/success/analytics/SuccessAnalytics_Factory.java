package com.fenletra.customercrs.ui.success.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

public final class SuccessAnalytics_Factory implements d_2<SuccessAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public SuccessAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessAnalytics get() {
    // Fetches Analytics on every call, so each get returns a new SuccessAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static SuccessAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new SuccessAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction for callers that already hold an Analytics instance.
   */
  public static SuccessAnalytics newInstance(Analytics analytics) {
    return new SuccessAnalytics(analytics);
  }
}
