/*
 * Declares the single method that injects a BPayAddressBookFragment's fields.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPayAddressBookFragment_GeneratedInjector {
  void injectBPayAddressBookFragment(BPayAddressBookFragment bPayAddressBookFragment);
}
