/*
 * Dagger entry point that injects the fields of a CreateEmergencyFundActivity.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

public interface CreateEmergencyFundActivity_GeneratedInjector {
  void injectCreateEmergencyFundActivity(CreateEmergencyFundActivity createEmergencyFundActivity);
}
