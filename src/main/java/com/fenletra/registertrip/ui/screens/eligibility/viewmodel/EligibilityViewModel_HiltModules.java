package com.fenletra.registertrip.ui.screens.eligibility.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of this view model; the private constructor prevents
 * instantiation.
 */
public final class EligibilityViewModel_HiltModules {
  private EligibilityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type for map lookup.
     */
    public abstract ViewModel binds(EligibilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence in the map matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
