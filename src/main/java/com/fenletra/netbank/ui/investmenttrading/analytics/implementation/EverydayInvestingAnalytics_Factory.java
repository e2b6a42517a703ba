/*
 * Builds EverydayInvestingAnalytics for Dagger from one Analytics provider. get() fetches an
 * Analytics value and passes it to newInstance, which runs the constructor. create() only wraps
 * the provider.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for EverydayInvestingAnalytics.
 */
public final class EverydayInvestingAnalytics_Factory implements
        Factory<EverydayInvestingAnalytics> {

    private final Provider<Analytics> analyticsProvider;

    public EverydayInvestingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EverydayInvestingAnalytics get() {
        // A fresh provider lookup and a new instance happen on every call; nothing is kept between
        // calls.
        return newInstance(analyticsProvider.get());
    }

    public static EverydayInvestingAnalytics_Factory create(
            Provider<Analytics> analyticsProvider) {
        return new EverydayInvestingAnalytics_Factory(analyticsProvider);
    }

    public static EverydayInvestingAnalytics newInstance(Analytics analytics) {
        return new EverydayInvestingAnalytics(analytics);
    }
}
