/*
 * Declares the call that a Hilt component uses to inject an `AccountDetailsFragment`.
 */
package com.fenletra.accounts.details.ui.mainpage;

public interface AccountDetailsFragment_GeneratedInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment fragment);
}
