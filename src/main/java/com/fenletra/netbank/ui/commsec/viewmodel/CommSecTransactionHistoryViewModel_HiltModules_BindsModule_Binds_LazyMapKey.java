/*
 * Carries the class-name string that acts as the binds-module map key, so it must equal the view
 * model's real name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecTransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommSecTransactionHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecTransactionHistoryViewModel";
}
