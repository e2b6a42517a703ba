package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for MarketDisclosureInfoViewModel; not instantiable.
 */
public final class MarketDisclosureInfoViewModel_HiltModules {
  private MarketDisclosureInfoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Marker value only; callers rely on presence, not on the boolean.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes MarketDisclosureInfoViewModel as a ViewModel.
     */
    public abstract ViewModel binds(MarketDisclosureInfoViewModel vm);
  }
}
