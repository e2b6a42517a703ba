/*
 * Holds the class-name string serving as the key-module map key; it must match the view model's
 * fully qualified name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingAlreadySharedTfnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InvestingAlreadySharedTfnViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAlreadySharedTfnViewModel";
}
