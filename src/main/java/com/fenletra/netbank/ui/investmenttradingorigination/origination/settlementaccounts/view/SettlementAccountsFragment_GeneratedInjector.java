/*
 * Declares the method that Hilt_SettlementAccountsFragment.inject calls on its component to fill
 * the fragment's injected members.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view;

public interface SettlementAccountsFragment_GeneratedInjector {
  void injectSettlementAccountsFragment(SettlementAccountsFragment settlementAccountsFragment);
}
