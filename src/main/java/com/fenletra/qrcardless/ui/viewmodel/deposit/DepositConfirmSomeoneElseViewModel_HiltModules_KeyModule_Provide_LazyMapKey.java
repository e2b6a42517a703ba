/*
 * Holds the lazy class key name for the KeyModule key-set entry, plus a field typed to the view
 * model.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class DepositConfirmSomeoneElseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.DepositConfirmSomeoneElseViewModel";

  static DepositConfirmSomeoneElseViewModel keepFieldType;
}
