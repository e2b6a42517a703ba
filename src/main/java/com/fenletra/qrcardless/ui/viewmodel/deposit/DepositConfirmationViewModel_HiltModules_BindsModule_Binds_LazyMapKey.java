/*
 * Carries the lazy class key name for the BindsModule entry and a field typed to the view model.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class DepositConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.DepositConfirmationViewModel";

  static DepositConfirmationViewModel keepFieldType;
}
