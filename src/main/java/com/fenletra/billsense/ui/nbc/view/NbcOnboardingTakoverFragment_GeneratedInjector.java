/*
 * Declares the one method a component exposes to inject NbcOnboardingTakoverFragment.
 */
package com.fenletra.billsense.ui.nbc.view;

public interface NbcOnboardingTakoverFragment_GeneratedInjector {
  void injectNbcOnboardingTakoverFragment(NbcOnboardingTakoverFragment nbcOnboardingTakoverFragment);
}
