package com.fenletra.businessinsights.ui.insights.cashflowdetails;

import androidx.lifecycle.ViewModel;

public final class CashFlowInsightDetailsViewModel_HiltModules {
  private CashFlowInsightDetailsViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel so that it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CashFlowInsightDetailsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that this view model has a key entry. The value itself is not
     * read here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
