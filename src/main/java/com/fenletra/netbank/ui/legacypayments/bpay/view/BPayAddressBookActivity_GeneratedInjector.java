/*
 * Declares the single method that injects a BPayAddressBookActivity's fields.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPayAddressBookActivity_GeneratedInjector {
  void injectBPayAddressBookActivity(BPayAddressBookActivity bPayAddressBookActivity);
}
