/*
 * Dagger entry point that injects the fields of a CreateGoalActivity.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

public interface CreateGoalActivity_GeneratedInjector {
  void injectCreateGoalActivity(CreateGoalActivity createGoalActivity);
}
