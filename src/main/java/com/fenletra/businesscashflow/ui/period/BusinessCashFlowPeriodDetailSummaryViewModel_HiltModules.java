package com.fenletra.businesscashflow.ui.period;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules {
  private BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel map under its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        BusinessCashFlowPeriodDetailSummaryViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Its presence registers the view model's class key with Hilt's ViewModel key
     * set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
