/*
 * Entry point that Hilt_MultiLineAddressFragment casts its component to so it can inject
 * MultiLineAddressFragment.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

public interface MultiLineAddressFragment_GeneratedInjector {
  void injectMultiLineAddressFragment(MultiLineAddressFragment multiLineAddressFragment);
}
