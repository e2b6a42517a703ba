package com.fenletra.businessinsights.ui.insights.cashflow;

import androidx.lifecycle.ViewModel;

/**
 * Container of the binds and key modules; it can't be instantiated.
 */
public final class CashFlowInsightSummaryViewModel_HiltModules {
  private CashFlowInsightSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CashFlowInsightSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; only the key's presence carries meaning.
      return true;
    }
  }
}
