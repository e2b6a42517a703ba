/*
 * Supplies EngagementTileAnalytics by running
 * DashboardRedesignModule.providesEngagementTileAnalytics on an Analytics instance taken from its
 * provider. The static helper serves callers that already hold a resolved Analytics, and get()
 * serves the provider path by calling the same helper, so both paths null-check the module's
 * result.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.engagementtile.analytics.EngagementTileAnalytics;

/**
 * Wraps the {@link DashboardRedesignModule#providesEngagementTileAnalytics} method.
 */
public final class DashboardRedesignModule_ProvidesEngagementTileAnalyticsFactory implements Factory<EngagementTileAnalytics> {
    private final DashboardRedesignModule dashboardRedesignModule;
    /**
     * Resolved inside get() only, so this factory can be built before Analytics is available.
     */
    private final Provider<Analytics> analyticsProvider;

    public DashboardRedesignModule_ProvidesEngagementTileAnalyticsFactory(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<Analytics> analyticsProvider) {
        this.dashboardRedesignModule = dashboardRedesignModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static DashboardRedesignModule_ProvidesEngagementTileAnalyticsFactory create(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<Analytics> analyticsProvider) {
        return new DashboardRedesignModule_ProvidesEngagementTileAnalyticsFactory(dashboardRedesignModule,
            analyticsProvider);
    }

    public static EngagementTileAnalytics providesEngagementTileAnalytics(DashboardRedesignModule instance,
        Analytics analytics) {
        // A null return from the module throws NullPointerException.
        return Preconditions.checkNotNull(instance.providesEngagementTileAnalytics(analytics));
    }

    @Override
    public EngagementTileAnalytics get() {
        // Each call queries the provider and the module afresh; nothing is cached.
        return providesEngagementTileAnalytics(dashboardRedesignModule, analyticsProvider.get());
    }
}
