package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

/**
 * Holds the map key name used by the key provider for {@link AppProfileAccountsSettingViewModel}.
 */
public final class AppProfileAccountsSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppProfileAccountsSettingViewModel keepFieldType;

  /**
   * Must stay equal to the fully qualified name of AppProfileAccountsSettingViewModel for the key
   * lookup to match.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileAccountsSettingViewModel";


}
