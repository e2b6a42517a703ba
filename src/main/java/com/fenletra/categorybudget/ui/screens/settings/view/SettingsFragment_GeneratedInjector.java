/*
 * Declares the one method a Hilt component exposes to inject SettingsFragment.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment fragment);
}
