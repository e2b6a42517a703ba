package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible;

import androidx.lifecycle.ViewModel;

/**
 * Module to expose Daggers ViewModel to Hilt injection
 */
public final class IneligibleViewModel_HiltModules {
  private IneligibleViewModel_HiltModules() {
  }

  /**
   * Abstract binding exposing IneligibleViewModel as a ViewModel; it is not instantiable.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IneligibleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key only marks the class as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
