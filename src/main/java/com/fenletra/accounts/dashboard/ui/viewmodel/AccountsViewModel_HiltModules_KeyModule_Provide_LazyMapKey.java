/*
 * Holds AccountsViewModel's full class name as the lazy map key string for the KeyModule entry.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

public final class AccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.accounts.dashboard.ui.viewmodel.AccountsViewModel";
}
