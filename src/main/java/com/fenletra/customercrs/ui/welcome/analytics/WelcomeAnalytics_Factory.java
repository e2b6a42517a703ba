package com.fenletra.customercrs.ui.welcome.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeAnalytics_Factory implements d_2<WelcomeAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public WelcomeAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeAnalytics get() {
    // Fetches Analytics on every call, so each get returns a new WelcomeAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new WelcomeAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction for callers that already hold an Analytics instance.
   */
  public static WelcomeAnalytics newInstance(Analytics analytics) {
    return new WelcomeAnalytics(analytics);
  }
}
