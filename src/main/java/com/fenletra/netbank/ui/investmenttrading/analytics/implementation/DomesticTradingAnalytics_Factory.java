package com.fenletra.netbank.ui.investmenttrading.analytics.implementation;

import inject.DependencyFactory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for DomesticTradingAnalytics.
 */
public final class DomesticTradingAnalytics_Factory implements
        DependencyFactory<DomesticTradingAnalytics> {

    /**
     * Holding the provider defers resolving Analytics until get() is called, and re-resolves it
     * each time.
     */
    private final Provider2<Analytics> analyticsProvider;

    public DomesticTradingAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DomesticTradingAnalytics get() {
        // Creates a new DomesticTradingAnalytics on every call; any sharing comes from the
        // provider.
        return newInstance(analyticsProvider.get());
    }

    public static DomesticTradingAnalytics_Factory create(
            Provider2<Analytics> analyticsProvider) {
        return new DomesticTradingAnalytics_Factory(analyticsProvider);
    }

    /**
     * Constructs directly from an Analytics instance, skipping the provider.
     */
    public static DomesticTradingAnalytics newInstance(Analytics analytics) {
        return new DomesticTradingAnalytics(analytics);
    }
}
