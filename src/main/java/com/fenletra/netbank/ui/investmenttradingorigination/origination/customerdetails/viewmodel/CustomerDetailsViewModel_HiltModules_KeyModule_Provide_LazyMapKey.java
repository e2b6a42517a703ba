package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.viewmodel;

/**
 * Same key as the binds module's key class, so both name CustomerDetailsViewModel the same way.
 */
public final class CustomerDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Keeps a reference to the view model type. */
  static CustomerDetailsViewModel keepFieldType;

  /** Class name used as the lazy map key. */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.viewmodel.CustomerDetailsViewModel";
}
