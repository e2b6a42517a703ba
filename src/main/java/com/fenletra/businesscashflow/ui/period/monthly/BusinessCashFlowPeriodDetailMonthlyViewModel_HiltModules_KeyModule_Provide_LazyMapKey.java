/*
 * Holds the class-name key for the key-set entry, matching the monthly view model's fully
 * qualified name.
 */
package com.fenletra.businesscashflow.ui.period.monthly;

public final class BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BusinessCashFlowPeriodDetailMonthlyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyViewModel";
}
