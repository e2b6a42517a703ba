/*
 * Pairs the KeyModule map entry with MinimumRepaymentViewModel's class name, which is stored as a
 * string key.
 */
package com.fenletra.betterbusinessloan.ui.view.minimumrepayment;

public final class MinimumRepaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MinimumRepaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.betterbusinessloan.ui.view.minimumrepayment.MinimumRepaymentViewModel";
}
