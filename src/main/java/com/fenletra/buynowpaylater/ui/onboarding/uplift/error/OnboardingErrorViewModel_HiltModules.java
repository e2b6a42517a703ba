package com.fenletra.buynowpaylater.ui.onboarding.uplift.error;

import androidx.lifecycle.ViewModel;

/**
 * Module to expose Daggers ViewModel to Hilt injection
 */
public final class OnboardingErrorViewModel_HiltModules {
  private OnboardingErrorViewModel_HiltModules() {
  }

  /**
   * Abstract binding that exposes OnboardingErrorViewModel as a ViewModel; it is not instantiable.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
