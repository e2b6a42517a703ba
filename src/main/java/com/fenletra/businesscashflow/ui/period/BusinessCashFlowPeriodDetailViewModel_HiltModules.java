package com.fenletra.businesscashflow.ui.period;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowPeriodDetailViewModel_HiltModules {
  private BusinessCashFlowPeriodDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the detail view model into the ViewModel map under its class key.
     */
    public abstract ViewModel binds(BusinessCashFlowPeriodDetailViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Its presence registers the detail view model's class key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
