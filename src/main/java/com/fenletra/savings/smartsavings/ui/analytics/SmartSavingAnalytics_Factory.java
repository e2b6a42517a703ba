/*
 * Wraps a com.fenletra.netbank.analytics.Analytics in a SmartSavingAnalytics: get() reads the
 * stored Analytics provider and hands the value to newInstance. The resulting type is the
 * dependency that the dashboard, onboarding and settings analytics factories take through their
 * own providers.
 */
package com.fenletra.savings.smartsavings.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory used to create the SmartSavingAnalytics
 */
public final class SmartSavingAnalytics_Factory implements Factory<SmartSavingAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public SmartSavingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }


    @Override public SmartSavingAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static SmartSavingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new SmartSavingAnalytics_Factory(analyticsProvider);
    }

    public static SmartSavingAnalytics newInstance(Analytics analytics) {
        return new SmartSavingAnalytics(analytics);
    }
}
