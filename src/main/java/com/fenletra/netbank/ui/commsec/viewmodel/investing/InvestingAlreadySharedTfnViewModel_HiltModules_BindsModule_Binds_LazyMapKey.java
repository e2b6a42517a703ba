/*
 * Holds the class-name string used as the binds-module map key; it has to match the view model's
 * fully qualified name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingAlreadySharedTfnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InvestingAlreadySharedTfnViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAlreadySharedTfnViewModel";
}
