/*
 * Holds the host view model's fully qualified class name as the lazy key for BindsModule's binds
 * entry, with a typed static field.
 */
package com.fenletra.businesscashflow.ui.period.host;

public final class BusinessCashFlowPeriodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.host.BusinessCashFlowPeriodViewModel";

  static BusinessCashFlowPeriodViewModel keepFieldType;
}
