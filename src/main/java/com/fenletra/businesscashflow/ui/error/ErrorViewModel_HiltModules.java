package com.fenletra.businesscashflow.ui.error;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for ErrorViewModel; the private constructor prevents
 * instantiation.
 */
public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence marks the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
