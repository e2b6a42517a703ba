package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

/**
 * Holds the map key name used by the key provider for {@link AppProfileAccountsUpdateViewModel}.
 */
public final class AppProfileAccountsUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppProfileAccountsUpdateViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of AppProfileAccountsUpdateViewModel, or the key lookup
   * will miss.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileAccountsUpdateViewModel";


}
