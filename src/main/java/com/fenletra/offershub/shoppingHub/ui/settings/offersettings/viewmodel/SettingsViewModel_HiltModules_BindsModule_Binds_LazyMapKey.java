/*
 * Holds the class name that keys the BindsModule map entry, plus a typed field that keeps the view
 * model class referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.viewmodel;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.settings.offersettings.viewmodel.SettingsViewModel";
}
