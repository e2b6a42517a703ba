package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel;

/**
 * Same key as the binds module's key class, so both name InvestTradingOriginationViewModel the
 * same way.
 */
public final class InvestTradingOriginationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Keeps a reference to the view model type. */
  static InvestTradingOriginationViewModel keepFieldType;

  /** Class name used as the lazy map key. */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel.InvestTradingOriginationViewModel";
}
