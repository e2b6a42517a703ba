/*
 * Records DepositToSomeoneViewModel's fully qualified class name as a string, next to a static
 * field of that type.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

public final class DepositToSomeoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DepositToSomeoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneViewModel";
}
