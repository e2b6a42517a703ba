/*
 * Dagger factory for AutomateEmergencyFundPresenter, which combines an EmergencyFundAnalytics with
 * an AutomateEmergencyFundModel. get() resolves the analytics provider first and the model
 * provider second. newInstance then constructs a presenter from them, so every get() yields a
 * distinct presenter.
 */
package com.fenletra.savings.goaltracker.ui.automation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.goaltracker.ui.automation.model.AutomateEmergencyFundModel;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;

public final class AutomateEmergencyFundPresenter_Factory implements Factory<AutomateEmergencyFundPresenter> {
  private final Provider<EmergencyFundAnalytics> analyticsProvider;

  private final Provider<AutomateEmergencyFundModel> modelProvider;

  public AutomateEmergencyFundPresenter_Factory(Provider<EmergencyFundAnalytics> analyticsProvider,
      Provider<AutomateEmergencyFundModel> modelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AutomateEmergencyFundPresenter get() {
    return newInstance(analyticsProvider.get(), modelProvider.get());
  }

  public static AutomateEmergencyFundPresenter_Factory create(
      Provider<EmergencyFundAnalytics> analyticsProvider,
      Provider<AutomateEmergencyFundModel> modelProvider) {
    return new AutomateEmergencyFundPresenter_Factory(analyticsProvider, modelProvider);
  }

  /**
   * Analytics comes first here and the model second, the reverse of the goal presenter's factory,
   * so keep this order when calling it directly.
   */
  public static AutomateEmergencyFundPresenter newInstance(EmergencyFundAnalytics analytics,
      AutomateEmergencyFundModel model) {
    return new AutomateEmergencyFundPresenter(analytics, model);
  }
}
