package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for MonthlySummaryDetailsViewModel. It has no instances.
 */
public final class MonthlySummaryDetailsViewModel_HiltModules {
  private MonthlySummaryDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the details view model under the ViewModel type.
     */
    public abstract ViewModel binds(MonthlySummaryDetailsViewModel vm);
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
