/*
 * Declares the call the fragment component uses to inject a ConfirmationCompleteFragment.
 */
package com.fenletra.billsense.ui.confirmbills.view;

public interface ConfirmationCompleteFragment_GeneratedInjector {
  void injectConfirmationCompleteFragment(ConfirmationCompleteFragment confirmationCompleteFragment);
}
