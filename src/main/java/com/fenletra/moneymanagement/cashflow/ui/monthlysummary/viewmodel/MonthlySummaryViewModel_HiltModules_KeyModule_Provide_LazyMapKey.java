/*
 * Holds the view model's qualified class name as the lazy map key for KeyModule, plus a typed
 * field.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

public final class MonthlySummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MonthlySummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel.MonthlySummaryViewModel";
}
