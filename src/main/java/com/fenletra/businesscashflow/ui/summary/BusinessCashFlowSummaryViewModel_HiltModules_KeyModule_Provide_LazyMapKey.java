package com.fenletra.businesscashflow.ui.summary;

/**
 * Same string key as the binds entry; both must name the same class.
 */
public final class BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the view model type.
  static BusinessCashFlowSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryViewModel";
}
