package com.fenletra.netbank.ui.insurance.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor prevents instantiation.
 */
public final class ClaimsLandingViewModel_HiltModules {
  private ClaimsLandingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel.
     */
    public abstract ViewModel binds(ClaimsLandingViewModel vm);
  }
}
