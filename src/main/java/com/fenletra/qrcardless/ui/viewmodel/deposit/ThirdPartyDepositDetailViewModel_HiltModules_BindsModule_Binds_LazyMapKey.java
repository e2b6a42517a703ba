/*
 * Records ThirdPartyDepositDetailViewModel's fully qualified class name for the binds-module lazy
 * class key, next to a field of that type.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class ThirdPartyDepositDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ThirdPartyDepositDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.ThirdPartyDepositDetailViewModel";
}
