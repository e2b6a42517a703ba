/*
 * Builds TravelAnalytics objects for Dagger: get reads an Analytics from the held provider and
 * passes it to newInstance, which calls the constructor, so each get call yields a new
 * TravelAnalytics.
 */
package com.fenletra.registertrip.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TravelAnalytics_Factory implements Factory<TravelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TravelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TravelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the given provider; the provider is first read when get runs.
   */
  public static TravelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TravelAnalytics_Factory(analyticsProvider);
  }

  public static TravelAnalytics newInstance(Analytics analytics) {
    return new TravelAnalytics(analytics);
  }
}
