/*
 * Holds the fully qualified name of SummaryWeeklyViewModel as the lazy class key for the key-set
 * entry, along with a field of that type.
 */
package com.fenletra.businesscashflow.ui.summary.weekly;

public final class SummaryWeeklyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.summary.weekly.SummaryWeeklyViewModel";

  static SummaryWeeklyViewModel keepFieldType;
}
