package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus;

import androidx.lifecycle.ViewModel;

/**
 * Module to expose Daggers ViewModel to Hilt injection
 */
public final class CardActivationStatusViewModel_HiltModules {
  private CardActivationStatusViewModel_HiltModules() {
  }

  /**
   * Abstract binding that exposes CardActivationStatusViewModel as a ViewModel; it is never
   * instantiated, hence the private constructor.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardActivationStatusViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key marks the class as injectable rather than carrying data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
