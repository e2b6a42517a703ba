/*
 * Supplies CommSecManageAccountAnalytics objects by pairing one stored Analytics provider with a
 * static constructor call. create() and the public constructor do the same thing, and get() runs
 * the provider and then newInstance.
 */
package com.fenletra.netbank.ui.commsec.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CommSecManageAccountAnalytics_Factory implements Factory<CommSecManageAccountAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CommSecManageAccountAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecManageAccountAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CommSecManageAccountAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CommSecManageAccountAnalytics_Factory(analyticsProvider);
  }

  /**
   * Lets code that already holds an Analytics build the object directly, without going through a
   * provider.
   */
  public static CommSecManageAccountAnalytics newInstance(Analytics analytics) {
    return new CommSecManageAccountAnalytics(analytics);
  }
}
