package com.fenletra.profile.ui.theme.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ThemeViewModel_HiltModules {
  private ThemeViewModel_HiltModules() {
  }

  /**
   * Binds ThemeViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ThemeViewModel vm);
  }

  /**
   * Supplies a constant true entry alongside the binding, under ThemeViewModel's key.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
