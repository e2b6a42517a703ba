/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for the KeyModule
 * key-set entry.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel;

public final class InvestTradingOriginationPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only the field's type matters. It ties the named view model class to this key holder.
   */
  static InvestTradingOriginationPasswordViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel.InvestTradingOriginationPasswordViewModel";
}
