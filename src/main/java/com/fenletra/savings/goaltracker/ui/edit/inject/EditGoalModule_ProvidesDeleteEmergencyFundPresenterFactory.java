/*
 * Dagger factory for DeleteEmergencyFundPresenter, which needs the EmergencyFundAnalytics wrapper
 * and a GoalTrackerRepository. get() takes both from providers and delegates to
 * EditGoalModule.providesDeleteEmergencyFundPresenter. The static method is the entry point
 * DaggerEditGoalComponent uses with values it builds itself.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;
import com.fenletra.savings.goaltracker.ui.edit.presenter.DeleteEmergencyFundPresenter;

public final class EditGoalModule_ProvidesDeleteEmergencyFundPresenterFactory implements Factory<DeleteEmergencyFundPresenter> {
  private final EditGoalModule module;

  /**
   * This provider supplies EmergencyFundAnalytics rather than plain Analytics; the plain object
   * must first go through EditGoalModule.provideEmergencyFundAnalytics.
   */
  private final Provider<EmergencyFundAnalytics> analyticsProvider;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  public EditGoalModule_ProvidesDeleteEmergencyFundPresenterFactory(EditGoalModule module,
      Provider<EmergencyFundAnalytics> analyticsProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
  }

  @Override
  public DeleteEmergencyFundPresenter get() {
    return providesDeleteEmergencyFundPresenter(module, analyticsProvider.get(), goalTrackerRepositoryProvider.get());
  }

  public static EditGoalModule_ProvidesDeleteEmergencyFundPresenterFactory create(
      EditGoalModule module, Provider<EmergencyFundAnalytics> analyticsProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider) {
    return new EditGoalModule_ProvidesDeleteEmergencyFundPresenterFactory(module, analyticsProvider, goalTrackerRepositoryProvider);
  }

  public static DeleteEmergencyFundPresenter providesDeleteEmergencyFundPresenter(
      EditGoalModule module, EmergencyFundAnalytics analytics,
      GoalTrackerRepository goalTrackerRepository) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesDeleteEmergencyFundPresenter(analytics, goalTrackerRepository));
  }
}
