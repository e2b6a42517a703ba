/*
 * Holds the class-name string that is the key-module map key; it must equal the view model's
 * qualified name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingCloseAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InvestingCloseAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingCloseAccountViewModel";
}
