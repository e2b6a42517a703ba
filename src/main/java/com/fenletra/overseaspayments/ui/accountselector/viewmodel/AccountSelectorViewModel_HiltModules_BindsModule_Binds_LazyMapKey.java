/*
 * Supplies the view model's fully qualified name for the BindsModule lazy key, and keepFieldType
 * keeps that type referenced.
 */
package com.fenletra.overseaspayments.ui.accountselector.viewmodel;

public final class AccountSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountSelectorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.accountselector.viewmodel.AccountSelectorViewModel";
}
