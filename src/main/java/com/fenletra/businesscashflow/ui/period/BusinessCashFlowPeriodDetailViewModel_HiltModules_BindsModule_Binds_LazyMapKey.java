/*
 * Keeps the period detail view model's class name as a string for its lazy class key.
 */
package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailViewModel";

  static BusinessCashFlowPeriodDetailViewModel keepFieldType;
}
