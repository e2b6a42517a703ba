/*
 * Holds the class name used as the lazy map key for BindsModule's SettingsViewModel binding.
 */
package com.fenletra.categorybudget.ui.screens.settings.viewmodel;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.categorybudget.ui.screens.settings.viewmodel.SettingsViewModel";

  static SettingsViewModel keepFieldType = null;
}
