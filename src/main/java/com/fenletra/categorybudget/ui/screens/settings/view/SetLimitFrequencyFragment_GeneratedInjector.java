/*
 * Declares the one method a Hilt component exposes to inject SetLimitFrequencyFragment.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

public interface SetLimitFrequencyFragment_GeneratedInjector {
  void injectSetLimitFrequencyFragment(SetLimitFrequencyFragment fragment);
}
