package com.fenletra.businesscashflow.ui.summary;

/**
 * The class name is kept as a string so it can be looked up without loading the view model class.
 */
public final class BusinessCashFlowSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds a reference to the view model type.
  static BusinessCashFlowSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryViewModel";
}
