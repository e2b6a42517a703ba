/*
 * Holds the transactions view model's class name for the KeyModule lazy class key.
 */
package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsViewModel";

  static BusinessCashFlowPeriodDetailTransactionsViewModel keepFieldType;
}
