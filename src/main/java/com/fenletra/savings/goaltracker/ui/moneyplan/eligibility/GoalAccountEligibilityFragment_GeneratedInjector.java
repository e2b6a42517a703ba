/*
 * Declares the one call a component uses to inject a GoalAccountEligibilityFragment.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility;

public interface GoalAccountEligibilityFragment_GeneratedInjector {
  void injectGoalAccountEligibilityFragment(GoalAccountEligibilityFragment goalAccountEligibilityFragment);
}
