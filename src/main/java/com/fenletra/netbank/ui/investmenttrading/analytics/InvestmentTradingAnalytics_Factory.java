/*
 * Builds InvestmentTradingAnalytics for Dagger from three analytics parts: pocket ETF, domestic
 * and everyday investing. The constructor stores one provider per part. get() draws one value from
 * each and hands them to newInstance, which calls the constructor in that same pocket, domestic,
 * everyday order.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.DomesticTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.EverydayInvestingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.PocketEtfTradingAnalytics;

/**
 * Factory for InvestmentTradingAnalytics.
 */
public final class InvestmentTradingAnalytics_Factory implements
        Factory<InvestmentTradingAnalytics> {
    /**
     * There is one provider per constructor argument. All three fields are final and set only in
     * the constructor.
     */
    private final Provider<PocketEtfTradingAnalytics> pocketAnalyticsProvider;

    private final Provider<DomesticTradingAnalytics> domesticAnalyticsProvider;

    private final Provider<EverydayInvestingAnalytics> everydayAnalyticsProvider;

    public InvestmentTradingAnalytics_Factory(
            Provider<PocketEtfTradingAnalytics> pocketAnalyticsProvider,
            Provider<DomesticTradingAnalytics> domesticAnalyticsProvider,
            Provider<EverydayInvestingAnalytics> everydayAnalyticsProvider) {
        this.pocketAnalyticsProvider = pocketAnalyticsProvider;
        this.domesticAnalyticsProvider = domesticAnalyticsProvider;
        this.everydayAnalyticsProvider = everydayAnalyticsProvider;
    }

    @Override
    public InvestmentTradingAnalytics get() {
        // The providers are queried in argument order on every call, and a new
        // InvestmentTradingAnalytics is built each time. If any provider throws, no object is
        // built.
        return newInstance(pocketAnalyticsProvider.get(), domesticAnalyticsProvider.get(),
                everydayAnalyticsProvider.get());
    }

    /**
     * Wraps three ready providers in a new factory. It does no other work, so the providers are
     * not touched until get() runs.
     */
    public static InvestmentTradingAnalytics_Factory create(
            Provider<PocketEtfTradingAnalytics> pocketAnalyticsProvider,
            Provider<DomesticTradingAnalytics> domesticAnalyticsProvider,
            Provider<EverydayInvestingAnalytics> everydayAnalyticsProvider) {
        return new InvestmentTradingAnalytics_Factory(pocketAnalyticsProvider,
                domesticAnalyticsProvider, everydayAnalyticsProvider);
    }

    /**
     * The three parameter types differ, so passing them in the wrong order fails to compile rather
     * than silently mixing up the parts.
     */
    public static InvestmentTradingAnalytics newInstance(
            PocketEtfTradingAnalytics pocketAnalytics,
            DomesticTradingAnalytics domesticAnalytics,
            EverydayInvestingAnalytics everydayAnalytics) {
        return new InvestmentTradingAnalytics(pocketAnalytics, domesticAnalytics,
                everydayAnalytics);
    }
}
