package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules that register SetAccountPreferencesViewModel.
 */
public final class SetAccountPreferencesViewModel_HiltModules {
  private SetAccountPreferencesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SetAccountPreferencesViewModel vm);
  }
}
