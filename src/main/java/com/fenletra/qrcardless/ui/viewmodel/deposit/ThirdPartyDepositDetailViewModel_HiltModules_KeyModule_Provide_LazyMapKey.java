/*
 * Records ThirdPartyDepositDetailViewModel's fully qualified class name for the key-module lazy
 * class key, next to a field of that type.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class ThirdPartyDepositDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ThirdPartyDepositDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.ThirdPartyDepositDetailViewModel";
}
