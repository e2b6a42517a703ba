/*
 * Holds the view model's fully qualified class name, set in the static initializer, as the lazy
 * map key for the BindsModule entry.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel;

public final class InvestTradingOriginationEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;
  static {
    lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel.InvestTradingOriginationEntryViewModel";
  }

  // Keeps a reference to the view model type.
  static InvestTradingOriginationEntryViewModel keepFieldType;
}
