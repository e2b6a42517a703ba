package com.fenletra.businesscashflow.ui.period.monthly;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules {
  private BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules() {
  }

  /**
   * Binds the monthly view model as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BusinessCashFlowPeriodDetailMonthlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it marks the view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
