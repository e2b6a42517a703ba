/*
 * Builds DashboardAnalytics objects for Dagger's Factory contract from a stored provider of
 * SmartSavingAnalytics. get() takes one value from that provider per call and passes it to
 * newInstance, which runs the constructor; create() only wraps the constructor.
 */
package com.fenletra.savings.smartsavings.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory used to create the DashboardAnalytics
 */
public final class DashboardAnalytics_Factory implements Factory<DashboardAnalytics> {
    private final Provider<SmartSavingAnalytics> analyticsProvider;

    public DashboardAnalytics_Factory(Provider<SmartSavingAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }


    @Override public DashboardAnalytics get() {
        // Every call constructs a new DashboardAnalytics, because nothing is cached here.
        return newInstance(analyticsProvider.get());
    }

    public static DashboardAnalytics_Factory create(Provider<SmartSavingAnalytics> analyticsProvider) {
        return new DashboardAnalytics_Factory(analyticsProvider);
    }

    public static DashboardAnalytics newInstance(SmartSavingAnalytics analytics) {
        return new DashboardAnalytics(analytics);
    }
}
