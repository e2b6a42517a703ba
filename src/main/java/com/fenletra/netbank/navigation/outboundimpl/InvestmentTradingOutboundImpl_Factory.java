package com.fenletra.netbank.navigation.outboundimpl;

import injection.Factory;
import injection.Provider2;

import android.content.Context;

import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav;

/**
 * Supplies InvestmentTradingOutboundImpl from a Context provider and an everyday investing
 * navigation provider.
 */
public final class InvestmentTradingOutboundImpl_Factory implements Factory<InvestmentTradingOutboundImpl> {
    private final Provider2<Context> contextProvider;

    private final Provider2<EverydayInvestingNav> everydayInvestingNavProvider;

    /**
     * Defers both dependencies; nothing is resolved until get().
     */
    public InvestmentTradingOutboundImpl_Factory(Provider2<Context> contextProvider, Provider2<EverydayInvestingNav> everydayInvestingNavProvider) {
        this.contextProvider = contextProvider;
        this.everydayInvestingNavProvider = everydayInvestingNavProvider;
    }

    public static InvestmentTradingOutboundImpl_Factory create(Provider2<Context> contextProvider, Provider2<EverydayInvestingNav> everydayInvestingNavProvider) {
        return new InvestmentTradingOutboundImpl_Factory(contextProvider, everydayInvestingNavProvider);
    }

    /**
     * The argument order, Context then EverydayInvestingNav, mirrors the
     * InvestmentTradingOutboundImpl constructor.
     */
    public static InvestmentTradingOutboundImpl newInstance(Context context, EverydayInvestingNav everydayInvestingNav) {
        return new InvestmentTradingOutboundImpl(context, everydayInvestingNav);
    }

    /**
     * Resolves the Context before the investing navigation and returns a new instance per call.
     */
    @Override
    public InvestmentTradingOutboundImpl get() {
        return newInstance(this.contextProvider.get(), this.everydayInvestingNavProvider.get());
    }
}
