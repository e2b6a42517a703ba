/*
 * Injection hook that Hilt_AccountOpeningFragment casts its component to.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts;

public interface AccountOpeningFragment_GeneratedInjector {
  void injectAccountOpeningFragment(AccountOpeningFragment accountOpeningFragment);
}
