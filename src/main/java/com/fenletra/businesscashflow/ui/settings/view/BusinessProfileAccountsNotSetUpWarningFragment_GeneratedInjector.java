/*
 * Declares the one method that Hilt_BusinessProfileAccountsNotSetUpWarningFragment calls after
 * casting its component to this interface.
 */
package com.fenletra.businesscashflow.ui.settings.view;

public interface BusinessProfileAccountsNotSetUpWarningFragment_GeneratedInjector {
  void injectBusinessProfileAccountsNotSetUpWarningFragment(
      BusinessProfileAccountsNotSetUpWarningFragment businessProfileAccountsNotSetUpWarningFragment);
}
