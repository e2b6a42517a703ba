/*
 * Holds SettingsViewModel's class name as the map binding key, plus a field of its type.
 */
package com.fenletra.businesscashflow.ui.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
