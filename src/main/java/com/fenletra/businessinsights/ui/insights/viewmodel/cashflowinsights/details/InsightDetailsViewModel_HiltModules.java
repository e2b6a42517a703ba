package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details;

import androidx.lifecycle.ViewModel;

public final class InsightDetailsViewModel_HiltModules {
  private InsightDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value is ignored and only marks the details view model as a map key.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the details view model under the base ViewModel type for map lookup.
     */
    public abstract ViewModel binds(InsightDetailsViewModel vm);
  }
}
