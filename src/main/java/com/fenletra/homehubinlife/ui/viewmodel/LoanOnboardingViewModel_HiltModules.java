package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for LoanOnboardingViewModel; not instantiable.
 */
public final class LoanOnboardingViewModel_HiltModules {
  private LoanOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its existence matters as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
