package com.fenletra.businesscashflow.ui.period.host;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module pair for BusinessCashFlowPeriodViewModel: one binds it into the map, the other marks
 * its key.
 */
public final class BusinessCashFlowPeriodViewModel_HiltModules {
  private BusinessCashFlowPeriodViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BusinessCashFlowPeriodViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
