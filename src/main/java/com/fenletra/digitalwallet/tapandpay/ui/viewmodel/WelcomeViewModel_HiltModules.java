package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds WelcomeViewModel as a ViewModel so it can be looked up under the class key.
     */
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
