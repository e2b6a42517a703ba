package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the settlement accounts key and binds modules; never instantiated.
 */
public final class SettlementAccountsViewModel_HiltModules {
  private SettlementAccountsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the settlement accounts view model as a plain ViewModel.
     */
    public abstract ViewModel binds(SettlementAccountsViewModel vm);
  }
}
