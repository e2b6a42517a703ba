/*
 * Records the fully qualified OverdraftLimitReduceViewModel class name as the string key for the
 * BindsModule map entry.
 */
package com.fenletra.linesofcredit.ui.screens;

public final class OverdraftLimitReduceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OverdraftLimitReduceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.linesofcredit.ui.screens.OverdraftLimitReduceViewModel";
}
