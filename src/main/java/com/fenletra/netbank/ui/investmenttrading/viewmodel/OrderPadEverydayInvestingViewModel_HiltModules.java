package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for OrderPadEverydayInvestingViewModel; not instantiable.
 */
public final class OrderPadEverydayInvestingViewModel_HiltModules {
  private OrderPadEverydayInvestingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Marker value only; the boolean itself carries no meaning.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes OrderPadEverydayInvestingViewModel as a ViewModel.
     */
    public abstract ViewModel binds(OrderPadEverydayInvestingViewModel vm);
  }
}
