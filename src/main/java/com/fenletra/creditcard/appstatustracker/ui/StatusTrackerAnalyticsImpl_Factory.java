/*
 * Builds StatusTrackerAnalyticsImpl objects from an Analytics provider. create() only stores the
 * provider, and each get() asks it for an Analytics and constructs a new implementation around it.
 */
package com.fenletra.creditcard.appstatustracker.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class StatusTrackerAnalyticsImpl_Factory
    implements Factory<StatusTrackerAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public StatusTrackerAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StatusTrackerAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static StatusTrackerAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new StatusTrackerAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Static entry point for building the implementation from an Analytics already in hand.
   */
  public static StatusTrackerAnalyticsImpl newInstance(Analytics analytics) {
    return new StatusTrackerAnalyticsImpl(analytics);
  }
}
