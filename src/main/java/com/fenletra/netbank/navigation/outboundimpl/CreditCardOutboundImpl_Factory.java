package com.fenletra.netbank.navigation.outboundimpl;

import injection.Factory;
import injection.Provider2;

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;

/**
 * Supplies CreditCardOutboundImpl instances built around whatever AwardsHubInbound the provider
 * yields.
 */
public final class CreditCardOutboundImpl_Factory implements Factory<CreditCardOutboundImpl> {
    private final Provider2<AwardsHubInbound> awardsHubInboundProvider;

    /**
     * Keeps the provider unresolved until get() runs.
     */
    public CreditCardOutboundImpl_Factory(Provider2<AwardsHubInbound> awardsHubInboundProvider) {
        this.awardsHubInboundProvider = awardsHubInboundProvider;
    }

    public static CreditCardOutboundImpl_Factory create(Provider2<AwardsHubInbound> awardsHubInboundProvider) {
        return new CreditCardOutboundImpl_Factory(awardsHubInboundProvider);
    }

    public static CreditCardOutboundImpl newInstance(AwardsHubInbound awardsHubInbound) {
        return new CreditCardOutboundImpl(awardsHubInbound);
    }

    /**
     * Asks the provider afresh and constructs a new CreditCardOutboundImpl on every call.
     */
    @Override
    public CreditCardOutboundImpl get() {
        return newInstance(this.awardsHubInboundProvider.get());
    }
}
