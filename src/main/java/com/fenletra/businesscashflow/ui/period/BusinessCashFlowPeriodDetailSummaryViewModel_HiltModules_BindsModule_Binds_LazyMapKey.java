/*
 * Keeps the summary view model's class name as a string for the lazy class key.
 */
package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailSummaryViewModel";

  static BusinessCashFlowPeriodDetailSummaryViewModel keepFieldType;
}
