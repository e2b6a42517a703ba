/*
 * Builds GoalEligibilityModel instances for Dagger by taking a GoalTrackerRepository from the
 * supplied provider and passing it to the model's constructor.
 */
package com.fenletra.business.savingsgoal.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.repository.goaltracker.GoalTrackerRepository;

public final class GoalEligibilityModel_Factory implements Factory<GoalEligibilityModel> {
  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  public GoalEligibilityModel_Factory(
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider) {
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
  }

  @Override
  public GoalEligibilityModel get() {
    // The repository is looked up on every call and no model is kept, so each get() constructs a
    // new GoalEligibilityModel even when the provider returns a shared repository.
    return newInstance(goalTrackerRepositoryProvider.get());
  }

  public static GoalEligibilityModel_Factory create(
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider) {
    return new GoalEligibilityModel_Factory(goalTrackerRepositoryProvider);
  }

  public static GoalEligibilityModel newInstance(GoalTrackerRepository goalTrackerRepository) {
    return new GoalEligibilityModel(goalTrackerRepository);
  }
}
