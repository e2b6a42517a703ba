/*
 * Builds TravelBookingAnalytics for injection. get() fetches the Analytics dependency from its
 * provider on each call and passes it to newInstance, which calls the constructor directly and
 * caches nothing.
 */
package com.fenletra.travelbooking.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TravelBookingAnalytics_Factory implements Factory<TravelBookingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TravelBookingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TravelBookingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TravelBookingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TravelBookingAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so a caller that already holds an Analytics object can build the instance without a
   * factory.
   */
  public static TravelBookingAnalytics newInstance(Analytics analytics) {
    return new TravelBookingAnalytics(analytics);
  }
}
