package com.fenletra.creditcard.appstatustracker.ui;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Holds only the analytics provider; each get() call creates a fresh analytics wrapper around
 * whatever instance the provider returns.
 */
public final class StatusTrackerAnalyticsImpl_Factory
    implements d_2<StatusTrackerAnalyticsImpl> {
  private final h_2<Analytics> analyticsProvider;

  public StatusTrackerAnalyticsImpl_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StatusTrackerAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static StatusTrackerAnalyticsImpl_Factory create(h_2<Analytics> analyticsProvider) {
    return new StatusTrackerAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Static so callers can build the wrapper directly from an Analytics instance they already hold,
   * without a provider.
   */
  public static StatusTrackerAnalyticsImpl newInstance(Analytics analytics) {
    return new StatusTrackerAnalyticsImpl(analytics);
  }
}
