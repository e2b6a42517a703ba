/*
 * Dagger factory that yields a GoalEligibilityModel by taking a GoalTrackerRepository from its
 * provider and passing it to GoalTrackerModule.providesGoalEligibilityModel. The factory keeps no
 * instance, so get() asks the provider and the module again on every call.
 */
package com.fenletra.savings.goaltracker.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;

public final class GoalTrackerModule_ProvidesGoalEligibilityModelFactory implements Factory<GoalEligibilityModel> {
  private final GoalTrackerModule module;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  public GoalTrackerModule_ProvidesGoalEligibilityModelFactory(GoalTrackerModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider) {
    this.module = module;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
  }

  @Override
  public GoalEligibilityModel get() {
    return providesGoalEligibilityModel(module, goalTrackerRepositoryProvider.get());
  }

  public static GoalTrackerModule_ProvidesGoalEligibilityModelFactory create(
      GoalTrackerModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider) {
    return new GoalTrackerModule_ProvidesGoalEligibilityModelFactory(module, goalTrackerRepositoryProvider);
  }

  public static GoalEligibilityModel providesGoalEligibilityModel(GoalTrackerModule module,
      GoalTrackerRepository goalTrackerRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(module.providesGoalEligibilityModel(goalTrackerRepository));
  }
}
