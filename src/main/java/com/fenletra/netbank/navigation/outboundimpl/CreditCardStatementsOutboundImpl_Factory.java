package com.fenletra.netbank.navigation.outboundimpl;

import injection.Factory;
import injection.Provider2;

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;
import com.fenletra.netbank.navigation.StatementsNav;

/**
 * Supplies CreditCardStatementsOutboundImpl from statements and awards hub providers.
 */
public final class CreditCardStatementsOutboundImpl_Factory implements Factory<CreditCardStatementsOutboundImpl> {
    private final Provider2<AwardsHubInbound> awardsHubInboundProvider;

    private final Provider2<StatementsNav> statementsNavProvider;

    /**
     * The parameter order is statements then awards, which differs from the field declaration
     * order. Callers must follow the parameter order.
     */
    public CreditCardStatementsOutboundImpl_Factory(Provider2<StatementsNav> statementsNavProvider, Provider2<AwardsHubInbound> awardsHubInboundProvider) {
        this.statementsNavProvider = statementsNavProvider;
        this.awardsHubInboundProvider = awardsHubInboundProvider;
    }

    public static CreditCardStatementsOutboundImpl_Factory create(Provider2<StatementsNav> statementsNavProvider, Provider2<AwardsHubInbound> awardsHubInboundProvider) {
        return new CreditCardStatementsOutboundImpl_Factory(statementsNavProvider, awardsHubInboundProvider);
    }

    /**
     * The argument order must match the CreditCardStatementsOutboundImpl constructor: statements
     * first, awards second.
     */
    public static CreditCardStatementsOutboundImpl newInstance(StatementsNav statementsNav, AwardsHubInbound awardsHubInbound) {
        return new CreditCardStatementsOutboundImpl(statementsNav, awardsHubInbound);
    }

    /**
     * Resolves statements before the awards hub, then builds a new instance on every call.
     */
    @Override
    public CreditCardStatementsOutboundImpl get() {
        return newInstance(this.statementsNavProvider.get(), this.awardsHubInboundProvider.get());
    }
}
