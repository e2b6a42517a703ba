package com.fenletra.buynowpaylater.ui.onboarding.uplift.success;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules; the private constructor keeps it from being instantiated.
 */
public final class SuccessViewModel_HiltModules {
  private SuccessViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SuccessViewModel under the ViewModel type so it can be found by its class key.
     */
    public abstract ViewModel binds(SuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence under the key marks the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
