/*
 * Creates CommSecOrderManagementAnalytics objects. The factory stores the Analytics provider given
 * to create() or the constructor and resolves it only when get() is called.
 */
package com.fenletra.netbank.ui.commsec.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CommSecOrderManagementAnalytics_Factory implements Factory<CommSecOrderManagementAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CommSecOrderManagementAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecOrderManagementAnalytics get() {
    // Each call asks the provider again and builds a new object, so two get() calls never return
    // the same CommSecOrderManagementAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static CommSecOrderManagementAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CommSecOrderManagementAnalytics_Factory(analyticsProvider);
  }

  public static CommSecOrderManagementAnalytics newInstance(Analytics analytics) {
    return new CommSecOrderManagementAnalytics(analytics);
  }
}
