package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Holds only the provider, so each get() builds a fresh CheckpointCompleteAnalytics from whatever
 * Analytics the provider returns at that moment.
 */
public final class CheckpointCompleteAnalytics_Factory implements d_2<CheckpointCompleteAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CheckpointCompleteAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckpointCompleteAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CheckpointCompleteAnalytics_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new CheckpointCompleteAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct constructor call, usable without a provider; get() routes through here.
   */
  public static CheckpointCompleteAnalytics newInstance(Analytics analytics) {
    return new CheckpointCompleteAnalytics(analytics);
  }
}
