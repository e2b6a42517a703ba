package com.fenletra.businesscashflow.ui.summary;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register the view model; it has no instances.
 */
public final class BusinessCashFlowSummaryViewModel_HiltModules {
  private BusinessCashFlowSummaryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is never read for meaning; the key's presence marks the view model as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(BusinessCashFlowSummaryViewModel vm);
  }
}
