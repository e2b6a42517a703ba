package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for BusinessCvpViewModel; the private constructor keeps
 * it from being instantiated.
 */
public final class BusinessCvpViewModel_HiltModules {
  private BusinessCvpViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value is a constant flag tied to this view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never implemented here; it declares that BusinessCvpViewModel is supplied
     * wherever a ViewModel is asked for under its key.
     */
    public abstract ViewModel binds(BusinessCvpViewModel vm);
  }
}
