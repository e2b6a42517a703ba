/*
 * Holds the lazy class key name for the BindsModule map entry, plus a field typed to the view
 * model.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class DepositConfirmSomeoneElseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.DepositConfirmSomeoneElseViewModel";

  static DepositConfirmSomeoneElseViewModel keepFieldType;
}
