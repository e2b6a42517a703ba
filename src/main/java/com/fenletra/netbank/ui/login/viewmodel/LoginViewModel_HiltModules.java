package com.fenletra.netbank.ui.login.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the nested modules. The private constructor prevents instantiation.
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LoginViewModel as a ViewModel.
     */
    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always returns true.
      return true;
    }
  }
}
