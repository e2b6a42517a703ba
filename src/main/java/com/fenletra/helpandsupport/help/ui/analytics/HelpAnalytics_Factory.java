/*
 * Dependency-injection factory that builds a new HelpAnalytics around the Analytics its provider
 * supplies on each get() call. newInstance lets the same construction run without a factory or
 * provider.
 */
package com.fenletra.helpandsupport.help.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class HelpAnalytics_Factory implements Factory<HelpAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public HelpAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HelpAnalytics get() {
        // The factory keeps no instance, so each call yields a separate HelpAnalytics.
        return newInstance(analyticsProvider.get());
    }

    public static HelpAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new HelpAnalytics_Factory(analyticsProvider);
    }

    public static HelpAnalytics newInstance(Analytics analytics) {
        return new HelpAnalytics(analytics);
    }
}
