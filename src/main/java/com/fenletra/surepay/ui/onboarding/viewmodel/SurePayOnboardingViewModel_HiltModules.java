package com.fenletra.surepay.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Hilt modules that register this ViewModel; it is never instantiated.
 */
public final class SurePayOnboardingViewModel_HiltModules {
  private SurePayOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel into the ViewModel map under its class key.
     */
    public abstract ViewModel binds(SurePayOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks this ViewModel as Hilt-provided in the key map; the value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
