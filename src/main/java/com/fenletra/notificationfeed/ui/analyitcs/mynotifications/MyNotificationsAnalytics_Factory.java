package com.fenletra.notificationfeed.ui.analyitcs.mynotifications;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Each get() builds a new MyNotificationsAnalytics around whatever Analytics the provider returns.
 * newInstance skips the provider.
 */
public final class MyNotificationsAnalytics_Factory implements Factory<MyNotificationsAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public MyNotificationsAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyNotificationsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MyNotificationsAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
    return new MyNotificationsAnalytics_Factory(analyticsProvider);
  }

  public static MyNotificationsAnalytics newInstance(Analytics analytics) {
    return new MyNotificationsAnalytics(analytics);
  }
}
