package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules {
  private BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory rather than the view model, because the view model needs pageData
     * at creation.
     */
    public abstract Object bind(
        BusinessCashFlowPeriodDetailTransactionsViewModel.BusinessCashFlowPeriodDetailPageViewModelFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It marks the transactions view model's class key for Hilt's ViewModel key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
