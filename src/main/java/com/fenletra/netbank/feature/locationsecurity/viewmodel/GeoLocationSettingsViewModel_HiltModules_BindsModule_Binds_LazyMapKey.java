/*
 * Holds the class name that serves as the lazy map key for BindsModule's entry, plus a field of
 * the view model's type.
 */
package com.fenletra.netbank.feature.locationsecurity.viewmodel;

public final class GeoLocationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GeoLocationSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.feature.locationsecurity.viewmodel.GeoLocationSettingsViewModel";
}
