/*
 * Holds the summary view model's class name for the key module's lazy class key.
 */
package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailSummaryViewModel";

  static BusinessCashFlowPeriodDetailSummaryViewModel keepFieldType;
}
