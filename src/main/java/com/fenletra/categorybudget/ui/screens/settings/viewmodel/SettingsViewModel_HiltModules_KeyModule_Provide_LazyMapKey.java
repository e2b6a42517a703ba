/*
 * Holds the class name used as the lazy map key for KeyModule's SettingsViewModel entry.
 */
package com.fenletra.categorybudget.ui.screens.settings.viewmodel;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.categorybudget.ui.screens.settings.viewmodel.SettingsViewModel";

  static SettingsViewModel keepFieldType = null;
}
