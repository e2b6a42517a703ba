/*
 * Builds SpendTrackerLegacyAnalytics objects for the dependency graph: get() resolves an Analytics
 * from the held provider and passes it to newInstance, which calls the constructor, so each call
 * to get() produces a new object.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SpendTrackerLegacyAnalytics_Factory implements
                                                       Factory<SpendTrackerLegacyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SpendTrackerLegacyAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpendTrackerLegacyAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SpendTrackerLegacyAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SpendTrackerLegacyAnalytics_Factory(analyticsProvider);
  }

  /**
   * Usable without a factory instance when an Analytics is already at hand, since it touches no
   * stored state.
   */
  public static SpendTrackerLegacyAnalytics newInstance(Analytics analytics) {
    return new SpendTrackerLegacyAnalytics(analytics);
  }
}
