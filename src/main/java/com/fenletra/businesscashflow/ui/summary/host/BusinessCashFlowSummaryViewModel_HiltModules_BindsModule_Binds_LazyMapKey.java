/*
 * Stores the fully qualified BusinessCashFlowSummaryViewModel class name as a string, beside a
 * static field of that type, for the lazy class key of the BindsModule map entry.
 */
package com.fenletra.businesscashflow.ui.summary.host;

public final class BusinessCashFlowSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BusinessCashFlowSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.summary.host.BusinessCashFlowSummaryViewModel";
}
