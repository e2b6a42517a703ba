/*
 * Holds the class key as a string for lazy lookup, and keepFieldType's declared type ties the
 * class to the key.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

public final class SetAccountPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.SetAccountPreferencesViewModel";

  static SetAccountPreferencesViewModel keepFieldType;
}
