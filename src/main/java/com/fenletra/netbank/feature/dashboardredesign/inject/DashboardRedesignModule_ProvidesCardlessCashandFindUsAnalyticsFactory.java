/*
 * Supplies CardlessCashandFindUsAnalytics by passing an Analytics instance, fetched from its
 * provider, into DashboardRedesignModule.providesCardlessCashandFindUsAnalytics. The static helper
 * lets callers that already hold an Analytics skip the provider, while get() resolves it only when
 * a value is requested.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics;

/**
 * Wraps the {@link DashboardRedesignModule#providesCardlessCashandFindUsAnalytics} method.
 */
public final class
DashboardRedesignModule_ProvidesCardlessCashandFindUsAnalyticsFactory implements Factory<CardlessCashandFindUsAnalytics> {
    private final DashboardRedesignModule module;
    /**
     * Read only inside get(), so Analytics is looked up on each request rather than when the
     * factory is constructed.
     */
    private final Provider<Analytics> analyticsProvider;

    public DashboardRedesignModule_ProvidesCardlessCashandFindUsAnalyticsFactory(
        DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static DashboardRedesignModule_ProvidesCardlessCashandFindUsAnalyticsFactory create(
        DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
        return new DashboardRedesignModule_ProvidesCardlessCashandFindUsAnalyticsFactory(module, analyticsProvider);
    }

    public static CardlessCashandFindUsAnalytics providesCardlessCashandFindUsAnalytics(DashboardRedesignModule instance, Analytics analytics) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.providesCardlessCashandFindUsAnalytics(analytics));
    }

    @Override
    public CardlessCashandFindUsAnalytics get() {
        // Each call asks the provider again and reruns the module method; the factory keeps no
        // result between calls.
        return providesCardlessCashandFindUsAnalytics(module, analyticsProvider.get());
    }
}
