package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

/**
 * Holds the map key name used when binding {@link AppProfileAccountsUpdateViewModel}.
 */
public final class AppProfileAccountsUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only references the view model type. The name below must match that class's fully qualified
   * name.
   */
  static AppProfileAccountsUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileAccountsUpdateViewModel";


}
