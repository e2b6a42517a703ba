package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the set-pin view model's key and binding modules; the private constructor prevents
 * instances.
 */
public final class SetPinViewModel_HiltModules {
  private SetPinViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value is not read here.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SetPinViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(SetPinViewModel vm);
  }
}
