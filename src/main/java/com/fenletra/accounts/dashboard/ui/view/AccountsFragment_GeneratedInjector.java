/*
 * Declares the one call a Dagger component uses to fill an AccountsFragment's injected members.
 */
package com.fenletra.accounts.dashboard.ui.view;

public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
