/*
 * Declares the one method a component exposes to inject NbcOnboardingDoneFragment.
 */
package com.fenletra.billsense.ui.nbc.view;

public interface NbcOnboardingDoneFragment_GeneratedInjector {
  void injectNbcOnboardingDoneFragment(NbcOnboardingDoneFragment nbcOnboardingDoneFragment);
}
