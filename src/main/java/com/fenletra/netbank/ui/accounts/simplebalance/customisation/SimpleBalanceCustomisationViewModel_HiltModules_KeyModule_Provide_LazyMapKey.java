/*
 * lazyClassKeyName holds the full class name of SimpleBalanceCustomisationViewModel, matching the
 * LazyClassKey on KeyModule.provide; keepFieldType only references that type.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

public final class SimpleBalanceCustomisationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationViewModel";

  static SimpleBalanceCustomisationViewModel keepFieldType;
}
