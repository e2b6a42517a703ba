/*
 * Supplies LegacyPayIdPaymentsOutboundImpl objects built on a PaymentsInbound. get() resolves the
 * stored provider and passes the result to newInstance, which constructs a fresh object each call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;

public final class LegacyPayIdPaymentsOutboundImpl_Factory implements Factory<LegacyPayIdPaymentsOutboundImpl> {
    private final Provider<PaymentsInbound> paymentsInboundProvider;

    public LegacyPayIdPaymentsOutboundImpl_Factory(Provider<PaymentsInbound> paymentsInboundProvider) {
        this.paymentsInboundProvider = paymentsInboundProvider;
    }

    /**
     * Static twin of the constructor; it only stores the provider and resolves nothing.
     */
    public static LegacyPayIdPaymentsOutboundImpl_Factory create(Provider<PaymentsInbound> paymentsInboundProvider) {
        return new LegacyPayIdPaymentsOutboundImpl_Factory(paymentsInboundProvider);
    }

    public static LegacyPayIdPaymentsOutboundImpl newInstance(PaymentsInbound paymentsInbound) {
        return new LegacyPayIdPaymentsOutboundImpl(paymentsInbound);
    }

    @Override
    public LegacyPayIdPaymentsOutboundImpl get() {
        // The provider is asked anew on every call.
        return newInstance(this.paymentsInboundProvider.get());
    }
}
