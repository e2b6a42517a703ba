package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binds modules of the password view model; never instantiated.
 */
public final class InvestTradingOriginationPasswordViewModel_HiltModules {
  private InvestTradingOriginationPasswordViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the returned value carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the password view model as a plain ViewModel.
     */
    public abstract ViewModel binds(InvestTradingOriginationPasswordViewModel vm);
  }
}
