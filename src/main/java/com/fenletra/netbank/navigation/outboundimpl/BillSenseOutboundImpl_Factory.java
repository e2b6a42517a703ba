/*
 * Builds BillSenseOutboundImpl from one AddressBookInbound, held as a provider and resolved each
 * time get is called. newInstance wraps the constructor for callers that already have the value.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;

public final class BillSenseOutboundImpl_Factory implements Factory<BillSenseOutboundImpl> {
  private final Provider<AddressBookInbound> addressBookInboundProvider;

  public BillSenseOutboundImpl_Factory(
      Provider<AddressBookInbound> addressBookInboundProvider) {
    this.addressBookInboundProvider = addressBookInboundProvider;
  }

  @Override
  public BillSenseOutboundImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a separate
    // BillSenseOutboundImpl.
    return newInstance(addressBookInboundProvider.get());
  }

  public static BillSenseOutboundImpl_Factory create(
      Provider<AddressBookInbound> addressBookInboundProvider) {
    return new BillSenseOutboundImpl_Factory(addressBookInboundProvider);
  }

  public static BillSenseOutboundImpl newInstance(AddressBookInbound addressBookInbound) {
    return new BillSenseOutboundImpl(addressBookInbound);
  }
}
