package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds modules only and cannot be instantiated.
 */
public final class SettingUpAccountsViewModel_HiltModules {
  private SettingUpAccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel; the method is declared only.
     */
    public abstract ViewModel binds(SettingUpAccountsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry marks presence only.
     */
    public static boolean provide() {
      return true;
    }
  }
}
