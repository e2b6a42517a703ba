/*
 * Builds PaymentsDeepLinkNavImpl instances for Dagger from three providers: inbound navigation,
 * outbound navigation and the PaymentsSwitch feature flag. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() then asks each provider for a value,
 * in inbound, outbound, switch order, and passes them to newInstance. create() serves callers that
 * hold providers, and newInstance() serves callers that already hold the three dependencies.
 */
package com.fenletra.netbank.ui.payments.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;

public final class PaymentsDeepLinkNavImpl_Factory implements Factory<PaymentsDeepLinkNavImpl> {
  private final Provider<PaymentsInbound> paymentsInboundProvider;

  private final Provider<PaymentsOutbound> paymentsOutboundProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  public PaymentsDeepLinkNavImpl_Factory(Provider<PaymentsInbound> paymentsInboundProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    this.paymentsInboundProvider = paymentsInboundProvider;
    this.paymentsOutboundProvider = paymentsOutboundProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public PaymentsDeepLinkNavImpl get() {
    // Nothing is cached, so every call resolves all three providers again; whether the navigator's
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(paymentsInboundProvider.get(), paymentsOutboundProvider.get(), paymentsSwitchProvider.get());
  }

  public static PaymentsDeepLinkNavImpl_Factory create(
      Provider<PaymentsInbound> paymentsInboundProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    return new PaymentsDeepLinkNavImpl_Factory(paymentsInboundProvider, paymentsOutboundProvider, paymentsSwitchProvider);
  }

  public static PaymentsDeepLinkNavImpl newInstance(PaymentsInbound paymentsInbound,
      PaymentsOutbound paymentsOutbound, PaymentsSwitch paymentsSwitch) {
    return new PaymentsDeepLinkNavImpl(paymentsInbound, paymentsOutbound, paymentsSwitch);
  }
}
