package com.fenletra.savings.goaltracker.ui.creation.view;

/**
 * Entry point through which GoalStateFragment receives its injected fields.
 */
public interface GoalStateFragment_GeneratedInjector {
  void injectGoalStateFragment(GoalStateFragment goalStateFragment);
}
