package com.fenletra.creditcard.myapplications.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class ApplicationsViewModel_HiltModules {
  private ApplicationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type so it can be looked up by class key.
     */
    public abstract ViewModel binds(ApplicationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
