/*
 * Contract the fragment's component is cast to, so inject() can populate
 * ConfirmationScreenFragment.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.view;

public interface ConfirmationScreenFragment_GeneratedInjector {
  void injectConfirmationScreenFragment(ConfirmationScreenFragment confirmationScreenFragment);
}
