/*
 * Declares the one call a component uses to inject a GoalAccountEligibilityActivity.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility;

public interface GoalAccountEligibilityActivity_GeneratedInjector {
  void injectGoalAccountEligibilityActivity(GoalAccountEligibilityActivity goalAccountEligibilityActivity);
}
