package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SpendLimitSummaryViewModel_HiltModules {
  private SpendLimitSummaryViewModel_HiltModules() {
  }

  /**
   * Binds SpendLimitSummaryViewModel under the ViewModel type. The method is abstract and is never
   * called directly.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpendLimitSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
