/*
 * Records the fully qualified OverdraftDetailViewModel class name as the string key for the
 * KeyModule key-set entry.
 */
package com.fenletra.linesofcredit.ui.screens;

public final class OverdraftDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OverdraftDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.linesofcredit.ui.screens.OverdraftDetailViewModel";
}
