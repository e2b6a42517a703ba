package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds only nested modules; the private constructor prevents instances.
 */
public final class InvestmentStatementsHistoryViewModel_HiltModules {
  private InvestmentStatementsHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type so it can be looked up by its class key.
     */
    public abstract ViewModel binds(InvestmentStatementsHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value carries no data, only the presence of the key entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
