/*
 * Builds CreditCardStatementsOutboundImpl objects from a StatementsNav provider and an
 * AwardsHubInbound provider. get() resolves both, statements first, and passes them to
 * newInstance, which constructs a new object on every call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;
import com.fenletra.netbank.navigation.StatementsNav;

public final class CreditCardStatementsOutboundImpl_Factory implements Factory<CreditCardStatementsOutboundImpl> {
    /**
     * Declared before statementsNavProvider, but every constructor and factory method here takes
     * the statements dependency first, and the field order has no effect.
     */
    private final Provider<AwardsHubInbound> awardsHubInboundProvider;

    private final Provider<StatementsNav> statementsNavProvider;

    public CreditCardStatementsOutboundImpl_Factory(Provider<StatementsNav> statementsNavProvider, Provider<AwardsHubInbound> awardsHubInboundProvider) {
        this.statementsNavProvider = statementsNavProvider;
        this.awardsHubInboundProvider = awardsHubInboundProvider;
    }

    public static CreditCardStatementsOutboundImpl_Factory create(Provider<StatementsNav> statementsNavProvider, Provider<AwardsHubInbound> awardsHubInboundProvider) {
        return new CreditCardStatementsOutboundImpl_Factory(statementsNavProvider, awardsHubInboundProvider);
    }

    public static CreditCardStatementsOutboundImpl newInstance(StatementsNav statementsNav, AwardsHubInbound awardsHubInbound) {
        return new CreditCardStatementsOutboundImpl(statementsNav, awardsHubInbound);
    }

    @Override
    public CreditCardStatementsOutboundImpl get() {
        // Argument order here must follow newInstance, statements then awards hub, and Java
        // evaluates the two lookups left to right.
        return newInstance(this.statementsNavProvider.get(), this.awardsHubInboundProvider.get());
    }
}
