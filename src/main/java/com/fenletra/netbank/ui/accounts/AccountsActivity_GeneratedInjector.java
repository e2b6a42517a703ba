/*
 * Contract the generated component fulfils so Hilt_AccountsActivity can inject an
 * AccountsActivity.
 */
package com.fenletra.netbank.ui.accounts;

public interface AccountsActivity_GeneratedInjector {
  void injectAccountsActivity(AccountsActivity accountsActivity);
}
