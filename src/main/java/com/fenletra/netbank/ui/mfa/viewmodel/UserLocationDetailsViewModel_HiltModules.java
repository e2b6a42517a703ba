package com.fenletra.netbank.ui.mfa.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of UserLocationDetailsViewModel as a ViewModel together with its key module;
 * the private constructor blocks instantiation.
 */
public final class UserLocationDetailsViewModel_HiltModules {
  private UserLocationDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model through its ViewModel supertype, so lookups are made by type
     * rather than by class.
     */
    public abstract ViewModel binds(UserLocationDetailsViewModel userLocationDetailsViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
