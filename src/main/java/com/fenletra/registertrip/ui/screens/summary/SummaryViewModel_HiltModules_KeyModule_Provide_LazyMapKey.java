/*
 * Holds the view model's fully qualified class name as the string form of KeyModule's lazy class
 * key.
 */
package com.fenletra.registertrip.ui.screens.summary;

public final class SummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.summary.SummaryViewModel";
}
