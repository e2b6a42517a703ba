/*
 * Carries the view model's qualified class name as the string key for the BindsModule map entry,
 * with keepFieldType keeping the type referenced.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard;

public final class CashFlowDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CashFlowDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardViewModel";
}
