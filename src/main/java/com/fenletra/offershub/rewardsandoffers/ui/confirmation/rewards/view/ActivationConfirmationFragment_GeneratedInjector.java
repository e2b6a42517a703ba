/*
 * Lets the Hilt component fill an ActivationConfirmationFragment's injected fields from its
 * bindings.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view;

public interface ActivationConfirmationFragment_GeneratedInjector {
  void injectActivationConfirmationFragment(ActivationConfirmationFragment activationConfirmationFragment);
}
