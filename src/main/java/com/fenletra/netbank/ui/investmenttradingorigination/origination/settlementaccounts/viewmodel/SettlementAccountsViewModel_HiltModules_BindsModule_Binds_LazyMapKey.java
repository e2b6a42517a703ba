/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for the BindsModule
 * binding.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel;

public final class SettlementAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only the field's type matters. It ties the named view model class to this key holder.
   */
  static SettlementAccountsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel.SettlementAccountsViewModel";
}
