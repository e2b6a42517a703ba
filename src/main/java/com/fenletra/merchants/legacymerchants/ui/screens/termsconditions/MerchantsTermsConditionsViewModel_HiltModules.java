package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions;

import androidx.lifecycle.ViewModel;

public final class MerchantsTermsConditionsViewModel_HiltModules {
  private MerchantsTermsConditionsViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a plain ViewModel so it can be looked up in a map keyed by class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MerchantsTermsConditionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
