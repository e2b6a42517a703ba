package com.fenletra.netbank.ui.investmenttrading.analytics;

import inject.DependencyFactory;
import inject.Provider2;

import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.DomesticTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.EverydayInvestingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.PocketEtfTradingAnalytics;

/**
 * Factory for InvestmentTradingAnalytics.
 */
public final class InvestmentTradingAnalytics_Factory implements
        DependencyFactory<InvestmentTradingAnalytics> {
    /**
     * One provider per analytics implementation; all three are resolved on every get() call.
     */
    private final Provider2<PocketEtfTradingAnalytics> pocketAnalyticsProvider;

    private final Provider2<DomesticTradingAnalytics> domesticAnalyticsProvider;

    private final Provider2<EverydayInvestingAnalytics> everydayAnalyticsProvider;

    public InvestmentTradingAnalytics_Factory(
            Provider2<PocketEtfTradingAnalytics> pocketAnalyticsProvider,
            Provider2<DomesticTradingAnalytics> domesticAnalyticsProvider,
            Provider2<EverydayInvestingAnalytics> everydayAnalyticsProvider) {
        this.pocketAnalyticsProvider = pocketAnalyticsProvider;
        this.domesticAnalyticsProvider = domesticAnalyticsProvider;
        this.everydayAnalyticsProvider = everydayAnalyticsProvider;
    }

    @Override
    public InvestmentTradingAnalytics get() {
        // Arguments are passed in the order pocket, domestic, everyday, which must match the
        // constructor parameter order of InvestmentTradingAnalytics.
        return newInstance(pocketAnalyticsProvider.get(), domesticAnalyticsProvider.get(),
                everydayAnalyticsProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory without resolving them.
     */
    public static InvestmentTradingAnalytics_Factory create(
            Provider2<PocketEtfTradingAnalytics> pocketAnalyticsProvider,
            Provider2<DomesticTradingAnalytics> domesticAnalyticsProvider,
            Provider2<EverydayInvestingAnalytics> everydayAnalyticsProvider) {
        return new InvestmentTradingAnalytics_Factory(pocketAnalyticsProvider,
                domesticAnalyticsProvider, everydayAnalyticsProvider);
    }

    /**
     * Builds InvestmentTradingAnalytics from already resolved implementations, without going
     * through any provider.
     */
    public static InvestmentTradingAnalytics newInstance(
            PocketEtfTradingAnalytics pocketAnalytics,
            DomesticTradingAnalytics domesticAnalytics,
            EverydayInvestingAnalytics everydayAnalytics) {
        return new InvestmentTradingAnalytics(pocketAnalytics, domesticAnalytics,
                everydayAnalytics);
    }
}
