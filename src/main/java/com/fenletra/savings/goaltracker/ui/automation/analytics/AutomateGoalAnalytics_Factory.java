/*
 * Dagger factory for AutomateGoalAnalytics. get() pulls an Analytics instance from the stored
 * provider and hands it to newInstance, which constructs a new AutomateGoalAnalytics on every
 * call.
 */
package com.fenletra.savings.goaltracker.ui.automation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AutomateGoalAnalytics_Factory implements Factory<AutomateGoalAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AutomateGoalAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AutomateGoalAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AutomateGoalAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AutomateGoalAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so wiring code that already holds an Analytics can build the object without a factory.
   */
  public static AutomateGoalAnalytics newInstance(Analytics analytics) {
    return new AutomateGoalAnalytics(analytics);
  }
}
