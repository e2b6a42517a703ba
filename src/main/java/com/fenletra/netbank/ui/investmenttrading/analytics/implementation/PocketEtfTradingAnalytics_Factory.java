/*
 * Builds PocketEtfTradingAnalytics for Dagger from one Analytics provider. get() pulls an
 * Analytics value and passes it to newInstance, which calls the constructor. create() just wraps a
 * provider in a new factory.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for PocketEtfTradingAnalytics.
 */
public final class PocketEtfTradingAnalytics_Factory implements
        Factory<PocketEtfTradingAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public PocketEtfTradingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PocketEtfTradingAnalytics get() {
        // Each call queries the provider again and constructs a new object, so this factory caches
        // nothing.
        return newInstance(analyticsProvider.get());
    }

    public static PocketEtfTradingAnalytics_Factory create(
            Provider<Analytics> analyticsProvider) {
        return new PocketEtfTradingAnalytics_Factory(analyticsProvider);
    }

    public static PocketEtfTradingAnalytics newInstance(Analytics analytics) {
        return new PocketEtfTradingAnalytics(analytics);
    }
}
