/*
 * Dagger factory for GoalNav with no inputs besides the module: each get() delegates to
 * GoalTrackerModule.providesGoalNav and rejects a null result with NullPointerException.
 */
package com.fenletra.savings.goaltracker.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.navigation.GoalNav;

public final class GoalTrackerModule_ProvidesGoalNavFactory implements Factory<GoalNav> {
  private final GoalTrackerModule module;

  public GoalTrackerModule_ProvidesGoalNavFactory(GoalTrackerModule module) {
    this.module = module;
  }

  @Override
  public GoalNav get() {
    return providesGoalNav(module);
  }

  public static GoalTrackerModule_ProvidesGoalNavFactory create(GoalTrackerModule module) {
    return new GoalTrackerModule_ProvidesGoalNavFactory(module);
  }

  public static GoalNav providesGoalNav(GoalTrackerModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesGoalNav());
  }
}
