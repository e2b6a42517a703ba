package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel;

/**
 * Same key as the binds module's key class, so both name CheckApplicationViewModel the same way.
 */
public final class CheckApplicationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Keeps a reference to the view model type. */
  static CheckApplicationViewModel keepFieldType;

  /** Class name used as the lazy map key. */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel.CheckApplicationViewModel";
}
