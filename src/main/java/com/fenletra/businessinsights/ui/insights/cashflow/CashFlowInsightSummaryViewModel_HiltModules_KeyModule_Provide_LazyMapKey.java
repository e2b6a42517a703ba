package com.fenletra.businessinsights.ui.insights.cashflow;

/**
 * Key for the key module's entry, identical in name to the binds-module key.
 */
public final class CashFlowInsightSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Typed field that keeps the view model class referenced next to its key.
  static CashFlowInsightSummaryViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryViewModel";
}
