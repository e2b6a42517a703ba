/*
 * Carries the class-name string used as the key-module map key; it must stay equal to the view
 * model's real name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecTransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommSecTransactionHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecTransactionHistoryViewModel";
}
