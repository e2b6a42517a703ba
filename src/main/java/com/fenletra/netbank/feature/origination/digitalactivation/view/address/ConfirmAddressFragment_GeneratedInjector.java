/*
 * Entry point that Hilt_ConfirmAddressFragment casts its component to so it can inject
 * ConfirmAddressFragment.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

public interface ConfirmAddressFragment_GeneratedInjector {
  void injectConfirmAddressFragment(ConfirmAddressFragment confirmAddressFragment);
}
