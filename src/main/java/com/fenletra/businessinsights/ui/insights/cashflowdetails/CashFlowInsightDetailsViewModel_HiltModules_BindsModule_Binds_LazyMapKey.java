/*
 * Holds the class name used as BindsModule.binds' lazy map key; keepFieldType keeps the class
 * referenced.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails;

public final class CashFlowInsightDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsViewModel";

  static CashFlowInsightDetailsViewModel keepFieldType;
}
