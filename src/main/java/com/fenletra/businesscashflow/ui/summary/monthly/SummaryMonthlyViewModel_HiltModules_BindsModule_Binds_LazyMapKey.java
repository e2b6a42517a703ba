/*
 * Holds the string key for the BindsModule map entry, while keepFieldType keeps a typed reference
 * to the view model class.
 */
package com.fenletra.businesscashflow.ui.summary.monthly;

public final class SummaryMonthlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SummaryMonthlyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.summary.monthly.SummaryMonthlyViewModel";
}
