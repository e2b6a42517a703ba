package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holder for the view model; it has only a private constructor, so it is never
 * instantiated.
 */
public final class IntentProductsViewModel_HiltModules {
  private IntentProductsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the view model's key is always present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(IntentProductsViewModel vm);
  }
}
