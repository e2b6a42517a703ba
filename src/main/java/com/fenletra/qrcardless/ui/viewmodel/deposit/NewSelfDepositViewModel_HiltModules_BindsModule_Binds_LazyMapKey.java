/*
 * Records NewSelfDepositViewModel's fully qualified class name for the binds-module lazy class
 * key, next to a field of that type.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class NewSelfDepositViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewSelfDepositViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.NewSelfDepositViewModel";
}
