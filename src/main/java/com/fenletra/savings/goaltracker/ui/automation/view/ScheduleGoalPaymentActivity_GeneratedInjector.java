/*
 * Hilt entry point through which the base activity injects a ScheduleGoalPaymentActivity.
 */
package com.fenletra.savings.goaltracker.ui.automation.view;

public interface ScheduleGoalPaymentActivity_GeneratedInjector {
  void injectScheduleGoalPaymentActivity(ScheduleGoalPaymentActivity scheduleGoalPaymentActivity);
}
