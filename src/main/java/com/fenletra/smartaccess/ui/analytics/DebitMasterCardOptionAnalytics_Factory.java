/*
 * Creates DebitMasterCardOptionAnalytics objects. The stored Analytics provider is resolved on
 * each get call, and the value is passed to newInstance, which invokes the constructor.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DebitMasterCardOptionAnalytics_Factory implements Factory<DebitMasterCardOptionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DebitMasterCardOptionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DebitMasterCardOptionAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static DebitMasterCardOptionAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DebitMasterCardOptionAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so a caller that already holds an Analytics instance can build the object without a
   * factory or provider.
   */
  public static DebitMasterCardOptionAnalytics newInstance(Analytics analytics) {
    return new DebitMasterCardOptionAnalytics(analytics);
  }
}
