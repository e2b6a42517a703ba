/*
 * Gives SettingsViewModel's name as the string key for the BindsModule map entry, with a typed
 * field referencing the class.
 */
package com.fenletra.businesscashflowcoach.ui.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.settings.SettingsViewModel";
}
