/*
 * Declares the one method a component exposes to inject NbcOnboardingSwitchesFragment.
 */
package com.fenletra.billsense.ui.nbc.view;

public interface NbcOnboardingSwitchesFragment_GeneratedInjector {
  void injectNbcOnboardingSwitchesFragment(NbcOnboardingSwitchesFragment nbcOnboardingSwitchesFragment);
}
