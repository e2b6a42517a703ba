/*
 * Builds MyNotificationsAlertDetailAnalytics from an Analytics provider. On each call, get() asks
 * the provider for an Analytics value and wraps it in a new analytics object through
 * newInstance(). create() and the constructor only store the provider.
 */
package com.fenletra.notificationfeed.ui.analyitcs.mynotifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MyNotificationsAlertDetailAnalytics_Factory implements Factory<MyNotificationsAlertDetailAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MyNotificationsAlertDetailAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyNotificationsAlertDetailAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MyNotificationsAlertDetailAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MyNotificationsAlertDetailAnalytics_Factory(analyticsProvider);
  }

  /**
   * Constructs the object directly from an Analytics value, without a provider.
   */
  public static MyNotificationsAlertDetailAnalytics newInstance(Analytics analytics) {
    return new MyNotificationsAlertDetailAnalytics(analytics);
  }
}
