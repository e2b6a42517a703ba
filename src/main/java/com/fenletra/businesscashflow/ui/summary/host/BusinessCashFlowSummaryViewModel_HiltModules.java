package com.fenletra.businesscashflow.ui.summary.host;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class BusinessCashFlowSummaryViewModel_HiltModules {
  private BusinessCashFlowSummaryViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the summary view model as a plain ViewModel so it can be looked up by key.
     */
    public abstract ViewModel binds(BusinessCashFlowSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the binding's presence is what marks the view model as keyed.
     */
    public static boolean provide() {
      return true;
    }
  }
}
