package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for MonthlySummaryViewModel. It has no instances.
 */
public final class MonthlySummaryViewModel_HiltModules {
  private MonthlySummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MonthlySummaryViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(MonthlySummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value is a fixed marker for the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
