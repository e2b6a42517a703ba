package com.fenletra.netbank.ui.investmenttrading.analytics.implementation;

import inject.DependencyFactory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for EverydayInvestingAnalytics.
 */
public final class EverydayInvestingAnalytics_Factory implements
        DependencyFactory<EverydayInvestingAnalytics> {

    /**
     * The provider is resolved lazily, once per get() call, and not at factory construction.
     */
    private final Provider2<Analytics> analyticsProvider;

    public EverydayInvestingAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EverydayInvestingAnalytics get() {
        // Returns a new EverydayInvestingAnalytics each time; reuse of Analytics depends only on
        // the provider.
        return newInstance(analyticsProvider.get());
    }

    public static EverydayInvestingAnalytics_Factory create(
            Provider2<Analytics> analyticsProvider) {
        return new EverydayInvestingAnalytics_Factory(analyticsProvider);
    }

    /**
     * Builds the analytics object from a ready Analytics instance without consulting any provider.
     */
    public static EverydayInvestingAnalytics newInstance(Analytics analytics) {
        return new EverydayInvestingAnalytics(analytics);
    }
}
