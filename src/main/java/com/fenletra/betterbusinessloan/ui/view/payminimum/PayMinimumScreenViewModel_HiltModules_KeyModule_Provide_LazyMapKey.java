/*
 * Pairs the KeyModule map entry with PayMinimumScreenViewModel's class name, which is stored as a
 * string key.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum;

public final class PayMinimumScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayMinimumScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.betterbusinessloan.ui.view.payminimum.PayMinimumScreenViewModel";
}
