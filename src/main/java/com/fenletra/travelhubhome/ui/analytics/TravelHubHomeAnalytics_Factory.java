/*
 * Produces TravelHubHomeAnalytics objects around an Analytics dependency. On every call, get()
 * asks the stored provider for an Analytics and passes it to newInstance(), which constructs a new
 * wrapper.
 */
package com.fenletra.travelhubhome.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TravelHubHomeAnalytics_Factory implements Factory<TravelHubHomeAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TravelHubHomeAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TravelHubHomeAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TravelHubHomeAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TravelHubHomeAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static entry point for code that already holds an Analytics and needs no factory.
   */
  public static TravelHubHomeAnalytics newInstance(Analytics analytics) {
    return new TravelHubHomeAnalytics(analytics);
  }
}
