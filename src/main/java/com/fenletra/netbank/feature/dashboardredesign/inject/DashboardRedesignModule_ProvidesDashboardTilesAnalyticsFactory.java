/*
 * Supplies DashboardTilesAnalytics from the base Analytics through
 * DashboardRedesignModule.providesDashboardTilesAnalytics. The cash-flow and spend-limit container
 * factories in this package take this same type as a dependency.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.analytics.Analytics;

/**
 * Wraps the {@link DashboardRedesignModule#providesDashboardTilesAnalytics} method.
 */
public final class
DashboardRedesignModule_ProvidesDashboardTilesAnalyticsFactory implements Factory<DashboardTilesAnalytics> {
    private final DashboardRedesignModule module;
    /**
     * Stored unresolved; Analytics is looked up only when get() runs.
     */
    private final Provider<Analytics> analyticsProvider;

    public DashboardRedesignModule_ProvidesDashboardTilesAnalyticsFactory(DashboardRedesignModule module,
        Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static DashboardRedesignModule_ProvidesDashboardTilesAnalyticsFactory create(DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
        return new DashboardRedesignModule_ProvidesDashboardTilesAnalyticsFactory(module, analyticsProvider);
    }

    public static DashboardTilesAnalytics providesDashboardTilesAnalytics(DashboardRedesignModule instance,
        Analytics analytics) {
        // Rejects a null module result with NullPointerException.
        return Preconditions.checkNotNull(instance.providesDashboardTilesAnalytics(analytics));
    }

    @Override
    public DashboardTilesAnalytics get() {
        // No memoisation happens here: every call fetches Analytics and reruns the module method.
        return providesDashboardTilesAnalytics(module, analyticsProvider.get());
    }
}
