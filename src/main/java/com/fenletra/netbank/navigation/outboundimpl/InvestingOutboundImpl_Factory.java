/*
 * Builds InvestingOutboundImpl objects from a Context and an InvestmentTradingInbound. get()
 * resolves the context provider, then the inbound provider, and passes both to newInstance, which
 * constructs a new object on each call. Nothing is cached between calls.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingInbound;

public final class InvestingOutboundImpl_Factory implements Factory<InvestingOutboundImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<InvestmentTradingInbound> investmentTradingInboundProvider;

    /**
     * Stores both providers without resolving them, so building the factory triggers no lookup of
     * either dependency.
     */
    public InvestingOutboundImpl_Factory(Provider<Context> contextProvider, Provider<InvestmentTradingInbound> investmentTradingInboundProvider) {
        this.contextProvider = contextProvider;
        this.investmentTradingInboundProvider = investmentTradingInboundProvider;
    }

    public static InvestingOutboundImpl_Factory create(Provider<Context> contextProvider, Provider<InvestmentTradingInbound> investmentTradingInboundProvider) {
        return new InvestingOutboundImpl_Factory(contextProvider, investmentTradingInboundProvider);
    }

    /**
     * Same argument order as the constructor: context first, inbound second.
     */
    public static InvestingOutboundImpl newInstance(Context context, InvestmentTradingInbound investmentTradingInbound) {
        return new InvestingOutboundImpl(context, investmentTradingInbound);
    }

    @Override
    public InvestingOutboundImpl get() {
        return newInstance(this.contextProvider.get(), this.investmentTradingInboundProvider.get());
    }
}
