/*
 * Entry point that Hilt_AddressFragment casts its component to so it can inject AddressFragment.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
