/*
 * Builds MyNotificationsAnalytics from an Analytics provider. On each call, get() asks the
 * provider for an Analytics value and wraps it in a new object through newInstance(). create() and
 * the constructor only store the provider.
 */
package com.fenletra.notificationfeed.ui.analyitcs.mynotifications;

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

  public static MyNotificationsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MyNotificationsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Constructs the object directly from an Analytics value, without a provider.
   */
  public static MyNotificationsAnalytics newInstance(Analytics analytics) {
    return new MyNotificationsAnalytics(analytics);
  }
}
