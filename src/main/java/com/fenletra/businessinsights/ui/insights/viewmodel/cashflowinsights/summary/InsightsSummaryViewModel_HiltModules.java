package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary;

import androidx.lifecycle.ViewModel;

public final class InsightsSummaryViewModel_HiltModules {
  private InsightsSummaryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the binding's presence matters, marking the summary view model as a map
     * key.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the summary view model under the base ViewModel type for map lookup.
     */
    public abstract ViewModel binds(InsightsSummaryViewModel vm);
  }
}
