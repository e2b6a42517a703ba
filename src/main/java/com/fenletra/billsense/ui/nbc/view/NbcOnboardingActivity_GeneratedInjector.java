/*
 * Declares the one method a component exposes to inject NbcOnboardingActivity.
 */
package com.fenletra.billsense.ui.nbc.view;

public interface NbcOnboardingActivity_GeneratedInjector {
  void injectNbcOnboardingActivity(NbcOnboardingActivity nbcOnboardingActivity);
}
