package com.fenletra.businesscashflow.ui.period.transactions;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowTransactionsViewModel_HiltModules {
  private BusinessCashFlowTransactionsViewModel_HiltModules() {}

  /**
   * Makes the transactions view model available under the ViewModel type for class-keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BusinessCashFlowTransactionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned value is a presence marker only; it is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
