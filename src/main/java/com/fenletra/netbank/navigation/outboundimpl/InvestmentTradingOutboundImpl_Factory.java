/*
 * Builds InvestmentTradingOutboundImpl objects from a Context and an EverydayInvestingNav. get()
 * resolves the context provider first and the navigator second, then hands both to newInstance.
 * newInstance calls the constructor, so each request gives a distinct object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav;

public final class InvestmentTradingOutboundImpl_Factory implements Factory<InvestmentTradingOutboundImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<EverydayInvestingNav> everydayInvestingNavProvider;

    /**
     * Keeps both providers as passed; no dependency is fetched until get() is called.
     */
    public InvestmentTradingOutboundImpl_Factory(Provider<Context> contextProvider, Provider<EverydayInvestingNav> everydayInvestingNavProvider) {
        this.contextProvider = contextProvider;
        this.everydayInvestingNavProvider = everydayInvestingNavProvider;
    }

    public static InvestmentTradingOutboundImpl_Factory create(Provider<Context> contextProvider, Provider<EverydayInvestingNav> everydayInvestingNavProvider) {
        return new InvestmentTradingOutboundImpl_Factory(contextProvider, everydayInvestingNavProvider);
    }

    /**
     * Building path for callers that already hold both dependencies, such as tests; the arguments
     * go to the constructor in the same order.
     */
    public static InvestmentTradingOutboundImpl newInstance(Context context, EverydayInvestingNav everydayInvestingNav) {
        return new InvestmentTradingOutboundImpl(context, everydayInvestingNav);
    }

    @Override
    public InvestmentTradingOutboundImpl get() {
        return newInstance(this.contextProvider.get(), this.everydayInvestingNavProvider.get());
    }
}
