/*
 * Supplies the same class name for the KeyModule entry, so both keys match only while the name
 * equals the view model's real class name.
 */
package com.fenletra.overseaspayments.ui.accountselector.viewmodel;

public final class AccountSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountSelectorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.accountselector.viewmodel.AccountSelectorViewModel";
}
