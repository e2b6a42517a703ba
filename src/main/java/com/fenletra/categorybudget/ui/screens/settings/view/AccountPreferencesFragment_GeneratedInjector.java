/*
 * Component side of AccountPreferencesFragment injection; the fragment's Hilt base class casts its
 * component to this type.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

public interface AccountPreferencesFragment_GeneratedInjector {
  void injectAccountPreferencesFragment(AccountPreferencesFragment accountPreferencesFragment);
}
