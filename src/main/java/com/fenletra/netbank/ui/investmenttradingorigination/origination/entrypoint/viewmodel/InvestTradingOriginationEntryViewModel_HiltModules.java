package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel;

import androidx.lifecycle.ViewModel;

public final class InvestTradingOriginationEntryViewModel_HiltModules {
  private InvestTradingOriginationEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel; abstract, with no body.
     */
    public abstract ViewModel binds(InvestTradingOriginationEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value never changes.
      return true;
    }
  }
}
