/*
 * Dagger entry point that injects the fields of an EmergencyFundFragment.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

public interface EmergencyFundFragment_GeneratedInjector {
  void injectEmergencyFundFragment(EmergencyFundFragment emergencyFundFragment);
}
