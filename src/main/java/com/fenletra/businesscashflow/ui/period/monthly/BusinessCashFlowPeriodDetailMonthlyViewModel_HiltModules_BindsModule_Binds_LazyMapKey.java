/*
 * Holds the class-name key used by the binds map entry; the string must match the view model's
 * fully qualified name.
 */
package com.fenletra.businesscashflow.ui.period.monthly;

public final class BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BusinessCashFlowPeriodDetailMonthlyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyViewModel";
}
