package com.fenletra.businessinsights.ui.insights.cashflow;

/**
 * Ties the string key to the view model class through a typed field.
 */
public final class CashFlowInsightSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Typed field that keeps the view model class referenced next to its key.
  static CashFlowInsightSummaryViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name or the lookup misses.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryViewModel";
}
