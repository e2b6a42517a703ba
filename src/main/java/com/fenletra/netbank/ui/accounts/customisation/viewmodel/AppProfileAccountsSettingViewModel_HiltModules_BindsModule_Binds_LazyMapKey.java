package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

/**
 * Holds the map key name used when binding {@link AppProfileAccountsSettingViewModel}.
 */
public final class AppProfileAccountsSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only references the view model type. The key name below must equal that class's fully
   * qualified name.
   */
  static AppProfileAccountsSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileAccountsSettingViewModel";


}
