package com.fenletra.netbank.ui.investmenttrading.analytics.implementation;

import inject.DependencyFactory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for PocketEtfTradingAnalytics.
 */
public final class PocketEtfTradingAnalytics_Factory implements
        DependencyFactory<PocketEtfTradingAnalytics> {
    /**
     * Keeps the provider so Analytics is obtained only when get() runs, once per call.
     */
    private final Provider2<Analytics> analyticsProvider;

    public PocketEtfTradingAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PocketEtfTradingAnalytics get() {
        // Each call yields a separate PocketEtfTradingAnalytics; whether Analytics is shared is up
        // to the provider.
        return newInstance(analyticsProvider.get());
    }

    public static PocketEtfTradingAnalytics_Factory create(
            Provider2<Analytics> analyticsProvider) {
        return new PocketEtfTradingAnalytics_Factory(analyticsProvider);
    }

    /**
     * Direct construction from an existing Analytics, bypassing the provider entirely.
     */
    public static PocketEtfTradingAnalytics newInstance(Analytics analytics) {
        return new PocketEtfTradingAnalytics(analytics);
    }
}
