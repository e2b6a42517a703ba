/*
 * Holds the lazy class key name for the KeyModule entry and a field typed to the view model.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class DepositToSomeoneNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneNewViewModel";

  static DepositToSomeoneNewViewModel keepFieldType;
}
