package com.fenletra.smartaccess.ui.viewmodel;

/**
 * Key holder for the binds entry; its name must match the view model class.
 */
public final class SettingUpAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static SettingUpAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.SettingUpAccountsViewModel";
}
