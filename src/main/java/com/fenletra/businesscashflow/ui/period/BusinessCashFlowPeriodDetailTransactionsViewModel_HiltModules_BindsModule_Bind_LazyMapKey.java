/*
 * Keeps the transactions view model's class name as a string for the BindsModule lazy class key.
 */
package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsViewModel";

  static BusinessCashFlowPeriodDetailTransactionsViewModel keepFieldType;
}
