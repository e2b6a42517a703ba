/*
 * Produces CreditCardOutboundImpl objects on demand from a single AwardsHubInbound provider. get()
 * resolves the provider and passes the result to newInstance, which constructs a fresh object each
 * time.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;

public final class CreditCardOutboundImpl_Factory implements Factory<CreditCardOutboundImpl> {
    private final Provider<AwardsHubInbound> awardsHubInboundProvider;

    public CreditCardOutboundImpl_Factory(Provider<AwardsHubInbound> awardsHubInboundProvider) {
        this.awardsHubInboundProvider = awardsHubInboundProvider;
    }

    public static CreditCardOutboundImpl_Factory create(Provider<AwardsHubInbound> awardsHubInboundProvider) {
        return new CreditCardOutboundImpl_Factory(awardsHubInboundProvider);
    }

    public static CreditCardOutboundImpl newInstance(AwardsHubInbound awardsHubInbound) {
        return new CreditCardOutboundImpl(awardsHubInbound);
    }

    @Override
    public CreditCardOutboundImpl get() {
        // The provider is consulted once per call rather than once per factory, so the inbound is
        // fetched lazily at each request.
        return newInstance(this.awardsHubInboundProvider.get());
    }
}
