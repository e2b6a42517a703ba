/*
 * Records the fully qualified OverdraftLimitReduceViewModel class name as the string key for the
 * KeyModule key-set entry.
 */
package com.fenletra.linesofcredit.ui.screens;

public final class OverdraftLimitReduceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OverdraftLimitReduceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.linesofcredit.ui.screens.OverdraftLimitReduceViewModel";
}
