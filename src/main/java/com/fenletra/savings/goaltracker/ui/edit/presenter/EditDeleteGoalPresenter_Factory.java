/*
 * Builds EditDeleteGoalPresenter objects for Dagger from a GoalTrackerRepository provider and an
 * Analytics provider. create only stores the two providers. Each get call reads both providers,
 * repository first, and hands the values to newInstance, which calls the presenter constructor
 * directly.
 */
package com.fenletra.savings.goaltracker.ui.edit.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;

public final class EditDeleteGoalPresenter_Factory implements Factory<EditDeleteGoalPresenter> {
  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditDeleteGoalPresenter_Factory(
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditDeleteGoalPresenter get() {
    // Every call builds a new presenter; the dependencies it receives are shared only if their
    // providers return the same object each time.
    return newInstance(goalTrackerRepositoryProvider.get(), analyticsProvider.get());
  }

  public static EditDeleteGoalPresenter_Factory create(
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new EditDeleteGoalPresenter_Factory(goalTrackerRepositoryProvider, analyticsProvider);
  }

  public static EditDeleteGoalPresenter newInstance(GoalTrackerRepository goalTrackerRepository,
      Analytics analytics) {
    return new EditDeleteGoalPresenter(goalTrackerRepository, analytics);
  }
}
