/*
 * Pairs the period detail view model's fully qualified class name, used as a lazy map key, with a
 * static field of that type.
 */
package com.fenletra.businesscashflow.ui.period;

public final class BusinessCashFlowPeriodDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailViewModel";

  static BusinessCashFlowPeriodDetailViewModel keepFieldType;
}
