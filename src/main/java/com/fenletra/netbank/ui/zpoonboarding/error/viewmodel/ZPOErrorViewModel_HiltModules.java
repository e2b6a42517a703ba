package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two Hilt modules; the private constructor keeps it from being instantiated.
 */
public final class ZPOErrorViewModel_HiltModules {
  private ZPOErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ZPOErrorViewModel as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(ZPOErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value itself carries no meaning; always true, it only marks the class as a key
     * entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
