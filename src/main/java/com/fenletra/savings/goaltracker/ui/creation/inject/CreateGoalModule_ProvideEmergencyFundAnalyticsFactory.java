/*
 * Supplies EmergencyFundAnalytics by resolving an Analytics provider and handing the result to
 * CreateGoalModule.provideEmergencyFundAnalytics, which must not return null.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;

public final class CreateGoalModule_ProvideEmergencyFundAnalyticsFactory implements Factory<EmergencyFundAnalytics> {
  private final CreateGoalModule module;

  private final Provider<Analytics> analyticsProvider;

  public CreateGoalModule_ProvideEmergencyFundAnalyticsFactory(
      CreateGoalModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmergencyFundAnalytics get() {
    // The Analytics provider is read on every call, before the module method runs.
    return provideEmergencyFundAnalytics(module, analyticsProvider.get());
  }

  public static CreateGoalModule_ProvideEmergencyFundAnalyticsFactory create(CreateGoalModule module,
      Provider<Analytics> analyticsProvider) {
    return new CreateGoalModule_ProvideEmergencyFundAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Usable without a factory instance. A null from the module ends in a NullPointerException
   * rather than reaching the caller.
   */
  public static EmergencyFundAnalytics provideEmergencyFundAnalytics(CreateGoalModule instance, Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideEmergencyFundAnalytics(analytics));
  }
}
