/*
 * Hilt entry point that the base activity casts its component to when it injects this activity.
 */
package com.fenletra.savings.goaltracker.ui.automation.view;

public interface AutomateEmergencyFundActivity_GeneratedInjector {
  void injectAutomateEmergencyFundActivity(AutomateEmergencyFundActivity automateEmergencyFundActivity);
}
