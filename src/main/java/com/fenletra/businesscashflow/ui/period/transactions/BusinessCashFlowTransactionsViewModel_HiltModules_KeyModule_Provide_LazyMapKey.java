/*
 * Holds the view model's full class name as the KeyModule lazy key; keepFieldType keeps the class
 * referenced.
 */
package com.fenletra.businesscashflow.ui.period.transactions;

public final class BusinessCashFlowTransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsViewModel";

  static BusinessCashFlowTransactionsViewModel keepFieldType;
}
