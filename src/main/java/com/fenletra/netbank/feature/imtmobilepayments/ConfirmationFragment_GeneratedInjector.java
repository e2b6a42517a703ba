/*
 * Declares a single method through which a component injects a ConfirmationFragment.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
