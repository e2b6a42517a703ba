package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register SettingViewModel; the outer class is never instantiated.
 */
public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets SettingViewModel be bound as a plain ViewModel.
     */
    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence flag; always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
