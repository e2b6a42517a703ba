/*
 * Holds the success view model's class name as the string key for KeyModule's key-set entry.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult;

public final class ChangeAmountSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.betterbusinessloan.ui.view.changeamountresult.ChangeAmountSuccessViewModel";

  static ChangeAmountSuccessViewModel keepFieldType;
}
