/*
 * Produces AddressBookOutboundImpl instances from a PaymentsInbound and a BPayNav, each reached
 * through a provider stored at construction. get resolves both providers on every call and passes
 * them to newInstance, which performs the constructor call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BPayNav;
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;

public final class AddressBookOutboundImpl_Factory implements Factory<AddressBookOutboundImpl> {
  private final Provider<PaymentsInbound> paymentsInboundProvider;

  private final Provider<BPayNav> bpayNavProvider;

  public AddressBookOutboundImpl_Factory(Provider<PaymentsInbound> paymentsInboundProvider,
      Provider<BPayNav> bpayNavProvider) {
    this.paymentsInboundProvider = paymentsInboundProvider;
    this.bpayNavProvider = bpayNavProvider;
  }

  @Override
  public AddressBookOutboundImpl get() {
    // The payments provider is queried before bpayNavProvider, matching the constructor's
    // parameter order. Each call returns a new AddressBookOutboundImpl.
    return newInstance(paymentsInboundProvider.get(), bpayNavProvider.get());
  }

  public static AddressBookOutboundImpl_Factory create(
      Provider<PaymentsInbound> paymentsInboundProvider, Provider<BPayNav> bpayNavProvider) {
    return new AddressBookOutboundImpl_Factory(paymentsInboundProvider, bpayNavProvider);
  }

  public static AddressBookOutboundImpl newInstance(PaymentsInbound paymentsInbound,
      BPayNav bpayNav) {
    return new AddressBookOutboundImpl(paymentsInbound, bpayNav);
  }
}
