/*
 * Holds the class name string that keys BindsModule's map entry, and keepFieldType keeps the view
 * model class referenced.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel;

public final class SpendLimitSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpendLimitSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel.SpendLimitSummaryViewModel";
}
