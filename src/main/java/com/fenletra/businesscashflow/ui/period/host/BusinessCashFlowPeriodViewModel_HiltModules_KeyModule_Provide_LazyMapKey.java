/*
 * Holds the host view model's fully qualified class name as the lazy key for KeyModule's provide
 * entry, with a typed static field.
 */
package com.fenletra.businesscashflow.ui.period.host;

public final class BusinessCashFlowPeriodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.host.BusinessCashFlowPeriodViewModel";

  static BusinessCashFlowPeriodViewModel keepFieldType;
}
