package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Holds only the provider, so each get() builds a fresh CheckpointStartAnalytics from whatever
 * Analytics the provider returns at that moment.
 */
public final class CheckpointStartAnalytics_Factory implements d_2<CheckpointStartAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CheckpointStartAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckpointStartAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CheckpointStartAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new CheckpointStartAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct constructor call, usable without a provider; get() routes through here.
   */
  public static CheckpointStartAnalytics newInstance(Analytics analytics) {
    return new CheckpointStartAnalytics(analytics);
  }
}
