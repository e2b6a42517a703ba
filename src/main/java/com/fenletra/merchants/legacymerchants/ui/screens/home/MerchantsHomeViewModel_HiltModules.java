package com.fenletra.merchants.legacymerchants.ui.screens.home;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor stops it from being
 * instantiated.
 */
public final class MerchantsHomeViewModel_HiltModules {
  private MerchantsHomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type so it can be looked up by key.
     */
    public abstract ViewModel binds(MerchantsHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
