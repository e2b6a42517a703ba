/*
 * Builds DomesticTradingAnalytics for Dagger from a single Analytics provider. get() takes one
 * Analytics value and hands it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for DomesticTradingAnalytics.
 */
public final class DomesticTradingAnalytics_Factory implements
        Factory<DomesticTradingAnalytics> {

    private final Provider<Analytics> analyticsProvider;

    public DomesticTradingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DomesticTradingAnalytics get() {
        // The provider is asked again on each call, so every get() returns a new object.
        return newInstance(analyticsProvider.get());
    }

    public static DomesticTradingAnalytics_Factory create(
            Provider<Analytics> analyticsProvider) {
        return new DomesticTradingAnalytics_Factory(analyticsProvider);
    }

    public static DomesticTradingAnalytics newInstance(Analytics analytics) {
        return new DomesticTradingAnalytics(analytics);
    }
}
