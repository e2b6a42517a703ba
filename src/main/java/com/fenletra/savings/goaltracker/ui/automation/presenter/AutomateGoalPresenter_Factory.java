/*
 * Dagger factory for AutomateGoalPresenter, which takes an AutomateGoalModel and an
 * AutomateGoalAnalytics. Each get() asks the model provider, then the analytics provider, and
 * passes both to newInstance for a new presenter.
 */
package com.fenletra.savings.goaltracker.ui.automation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.goaltracker.ui.automation.analytics.AutomateGoalAnalytics;
import com.fenletra.savings.goaltracker.ui.automation.model.AutomateGoalModel;

public final class AutomateGoalPresenter_Factory implements Factory<AutomateGoalPresenter> {
  /**
   * Stored unresolved; a model is obtained only when get() runs.
   */
  private final Provider<AutomateGoalModel> modelProvider;

  private final Provider<AutomateGoalAnalytics> analyticsProvider;

  public AutomateGoalPresenter_Factory(Provider<AutomateGoalModel> modelProvider,
      Provider<AutomateGoalAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AutomateGoalPresenter get() {
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static AutomateGoalPresenter_Factory create(
      Provider<AutomateGoalModel> modelProvider,
      Provider<AutomateGoalAnalytics> analyticsProvider) {
    return new AutomateGoalPresenter_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Parameter order is model then analytics, unlike the emergency-fund presenter factory, which
   * takes analytics first.
   */
  public static AutomateGoalPresenter newInstance(AutomateGoalModel model,
      AutomateGoalAnalytics analytics) {
    return new AutomateGoalPresenter(model, analytics);
  }
}
