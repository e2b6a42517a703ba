/*
 * Declares the one method a Hilt component exposes to inject SetLimitStartDateFragment.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

public interface SetLimitStartDateFragment_GeneratedInjector {
  void injectSetLimitStartDateFragment(SetLimitStartDateFragment fragment);
}
