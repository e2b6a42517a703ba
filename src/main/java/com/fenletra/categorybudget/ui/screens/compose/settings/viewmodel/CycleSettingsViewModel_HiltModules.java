package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules that register CycleSettingsViewModel.
 */
public final class CycleSettingsViewModel_HiltModules {
  private CycleSettingsViewModel_HiltModules() {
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

    public abstract ViewModel binds(CycleSettingsViewModel vm);
  }
}
