package com.fenletra.customercrs.ui.welcome.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeErrorAnalytics_Factory implements d_2<WelcomeErrorAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public WelcomeErrorAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeErrorAnalytics get() {
    // Fetches Analytics on every call, so each get returns a new WelcomeErrorAnalytics instance.
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeErrorAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new WelcomeErrorAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction for callers that already hold an Analytics instance.
   */
  public static WelcomeErrorAnalytics newInstance(Analytics analytics) {
    return new WelcomeErrorAnalytics(analytics);
  }
}
