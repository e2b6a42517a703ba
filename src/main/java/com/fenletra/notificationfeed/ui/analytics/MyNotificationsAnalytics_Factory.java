/*
 * Builds MyNotificationsAnalytics objects for Dagger. Each get() takes an Analytics from the held
 * provider and passes it to newInstance, which calls the constructor, so every call returns a new
 * MyNotificationsAnalytics.
 */
package com.fenletra.notificationfeed.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MyNotificationsAnalytics_Factory implements Factory<MyNotificationsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MyNotificationsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyNotificationsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MyNotificationsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MyNotificationsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static route that needs no provider, for callers that already hold an Analytics.
   */
  public static MyNotificationsAnalytics newInstance(Analytics analytics) {
    return new MyNotificationsAnalytics(analytics);
  }
}
