/*
 * Holds AccountsViewModel's full class name as the lazy map key string for the BindsModule entry.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

public final class AccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.accounts.dashboard.ui.viewmodel.AccountsViewModel";
}
