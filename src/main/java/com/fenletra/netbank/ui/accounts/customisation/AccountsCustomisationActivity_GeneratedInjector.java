/*
 * Contract that Hilt_AccountsCustomisationActivity.inject() casts its component to, so the
 * activity can be injected once.
 */
package com.fenletra.netbank.ui.accounts.customisation;

public interface AccountsCustomisationActivity_GeneratedInjector {
  void injectAccountsCustomisationActivity(AccountsCustomisationActivity accountsCustomisationActivity);
}
