/*
 * Supplies an EditDeleteGoalPresenter by resolving the goal repository and Analytics providers and
 * passing both to CreateGoalModule.providesEditDeleteGoalPresenter. The static helper shared with
 * get throws if the module returns null.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;

public final class CreateGoalModule_ProvidesEditDeleteGoalPresenterFactory implements Factory<EditDeleteGoalPresenter> {
  private final CreateGoalModule module;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  /**
   * Takes the raw Analytics type, unlike the emergency fund presenter, which receives the
   * EmergencyFundAnalytics wrapper.
   */
  private final Provider<Analytics> analyticsProvider;

  public CreateGoalModule_ProvidesEditDeleteGoalPresenterFactory(
      CreateGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditDeleteGoalPresenter get() {
    // The repository is resolved before Analytics, matching the argument order, and both are
    // fetched again on every call.
    return providesEditDeleteGoalPresenter(module, goalTrackerRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CreateGoalModule_ProvidesEditDeleteGoalPresenterFactory create(CreateGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreateGoalModule_ProvidesEditDeleteGoalPresenterFactory(module, goalTrackerRepositoryProvider, analyticsProvider);
  }

  /**
   * Callable with ready instances. Preconditions.checkNotNull turns a null presenter from the
   * module into a NullPointerException.
   */
  public static EditDeleteGoalPresenter providesEditDeleteGoalPresenter(
      CreateGoalModule instance, GoalTrackerRepository goalTrackerRepository, Analytics analytics) {
    return Preconditions.checkNotNull(
        instance.providesEditDeleteGoalPresenter(goalTrackerRepository, analytics));
  }
}
