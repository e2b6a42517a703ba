/*
 * Keeps the name string used as SettingViewModel's binding-map key, plus a typed field.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.SettingViewModel";
}
