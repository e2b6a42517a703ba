/*
 * Declares the one method a component implements to fill an EligibleAccountsFragment's injected
 * fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface EligibleAccountsFragment_GeneratedInjector {
  void injectEligibleAccountsFragment(EligibleAccountsFragment eligibleAccountsFragment);
}
