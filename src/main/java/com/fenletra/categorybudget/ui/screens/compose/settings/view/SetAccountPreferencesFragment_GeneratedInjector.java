/*
 * The component implements this. The fragment base casts to it to inject its members.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view;

public interface SetAccountPreferencesFragment_GeneratedInjector {
  void injectSetAccountPreferencesFragment(SetAccountPreferencesFragment setAccountPreferencesFragment);
}
