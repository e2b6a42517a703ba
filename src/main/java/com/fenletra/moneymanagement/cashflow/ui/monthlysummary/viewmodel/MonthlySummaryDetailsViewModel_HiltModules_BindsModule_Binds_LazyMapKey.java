/*
 * Holds the view model's fully qualified class name as the lazy map key for BindsModule, plus a
 * typed reference field.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

public final class MonthlySummaryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MonthlySummaryDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel.MonthlySummaryDetailsViewModel";
}
