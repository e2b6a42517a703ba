/*
 * Builds NotificationDetailsAnalytics objects for Dagger. The stored Analytics provider is queried
 * on every get() call, and the value is forwarded to newInstance, which runs the constructor.
 */
package com.fenletra.netbank.ui.investmentnotification.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class NotificationDetailsAnalytics_Factory implements
    Factory<NotificationDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public NotificationDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationDetailsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static NotificationDetailsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new NotificationDetailsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Can be used directly when an Analytics instance is already at hand. get() also goes through
   * here, so both paths construct the object the same way.
   */
  public static NotificationDetailsAnalytics newInstance(Analytics analytics) {
    return new NotificationDetailsAnalytics(analytics);
  }
}
