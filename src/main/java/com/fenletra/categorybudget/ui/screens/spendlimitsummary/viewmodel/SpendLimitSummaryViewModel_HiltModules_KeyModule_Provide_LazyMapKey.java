/*
 * Holds the class name string that keys KeyModule's key-set entry, and keepFieldType keeps the
 * view model class referenced.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel;

public final class SpendLimitSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpendLimitSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel.SpendLimitSummaryViewModel";
}
