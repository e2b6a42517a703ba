package com.fenletra.merchants.legacymerchants.ui.screens.eligibility;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register the view model. It is never instantiated.
 */
public final class MerchantsEligibilityViewModel_HiltModules {
  private MerchantsEligibilityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can go into a map of view models.
     */
    public abstract ViewModel binds(MerchantsEligibilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the view model's entry in the key map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
