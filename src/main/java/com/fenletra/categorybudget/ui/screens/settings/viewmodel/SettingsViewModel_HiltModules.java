package com.fenletra.categorybudget.ui.screens.settings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding modules that register SettingsViewModel; not instantiable.
 */
public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value returned carries no data; this method only marks the view model key.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SettingsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
