/*
 * The injection entry point that Hilt_SimpleBalanceCustomisationFragment casts its component to in
 * inject().
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

public interface SimpleBalanceCustomisationFragment_GeneratedInjector {
  void injectSimpleBalanceCustomisationFragment(
      SimpleBalanceCustomisationFragment simpleBalanceCustomisationFragment);
}
