package com.fenletra.businesscashflowcoach.ui.settings;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for SettingsViewModel; never instantiated.
 */
public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only has to exist.
     */
    public static boolean provide() {
      return true;
    }
  }
}
