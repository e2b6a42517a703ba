/*
 * Supplies GoalTrackerAnalyticsImpl to Dagger by wrapping one Analytics provider. get reads that
 * provider on every call and passes the result to newInstance, which runs the constructor.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class GoalTrackerAnalyticsImpl_Factory implements Factory<GoalTrackerAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public GoalTrackerAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GoalTrackerAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static GoalTrackerAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new GoalTrackerAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an Analytics object skip the provider.
   */
  public static GoalTrackerAnalyticsImpl newInstance(Analytics analytics) {
    return new GoalTrackerAnalyticsImpl(analytics);
  }
}
