/*
 * Dagger factory that turns the app-wide Analytics into an EmergencyFundAnalytics by passing it to
 * EditGoalModule.provideEmergencyFundAnalytics. The factory itself keeps no instance between
 * calls, so each get() goes back to the provider and the module.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;

public final class EditGoalModule_ProvideEmergencyFundAnalyticsFactory implements Factory<EmergencyFundAnalytics> {
  private final EditGoalModule module;

  private final Provider<Analytics> analyticsProvider;

  public EditGoalModule_ProvideEmergencyFundAnalyticsFactory(EditGoalModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmergencyFundAnalytics get() {
    return provideEmergencyFundAnalytics(module, analyticsProvider.get());
  }

  public static EditGoalModule_ProvideEmergencyFundAnalyticsFactory create(EditGoalModule module,
      Provider<Analytics> analyticsProvider) {
    return new EditGoalModule_ProvideEmergencyFundAnalyticsFactory(module, analyticsProvider);
  }

  public static EmergencyFundAnalytics provideEmergencyFundAnalytics(EditGoalModule module,
      Analytics analytics) {
    // Throws NullPointerException when the module returns null, instead of passing null on to the
    // delete presenter that consumes this value.
    return Preconditions.checkNotNullFromProvides(module.provideEmergencyFundAnalytics(analytics));
  }
}
