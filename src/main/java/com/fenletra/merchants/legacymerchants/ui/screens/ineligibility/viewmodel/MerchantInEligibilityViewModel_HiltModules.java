package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds this view model's binding and key modules; it is never instantiated.
 */
public final class MerchantInEligibilityViewModel_HiltModules {
  private MerchantInEligibilityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MerchantInEligibilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
