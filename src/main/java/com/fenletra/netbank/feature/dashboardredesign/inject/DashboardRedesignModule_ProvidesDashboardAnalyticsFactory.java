/*
 * Supplies DashboardAnalytics by passing the base Analytics, resolved from its provider, into
 * DashboardRedesignModule.providesDashboardAnalytics. This is the type the customisation presenter
 * factory in this package depends on.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.DashboardAnalytics;

/**
 * Wraps the {@link DashboardRedesignModule#providesDashboardAnalytics} method.
 */
public final class DashboardRedesignModule_ProvidesDashboardAnalyticsFactory implements Factory<DashboardAnalytics> {
    private final DashboardRedesignModule dashboardRedesignModule;
    /**
     * Resolved only in get(), so constructing the factory involves no Analytics lookup.
     */
    private final Provider<Analytics> analyticsProvider;

    public DashboardRedesignModule_ProvidesDashboardAnalyticsFactory(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<Analytics> analyticsProvider) {
        this.dashboardRedesignModule = dashboardRedesignModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static DashboardRedesignModule_ProvidesDashboardAnalyticsFactory create(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<Analytics> analyticsProvider) {
        return new DashboardRedesignModule_ProvidesDashboardAnalyticsFactory(dashboardRedesignModule, analyticsProvider);
    }

    public static DashboardAnalytics providesDashboardAnalytics(DashboardRedesignModule instance,
        Analytics analytics) {
        // NullPointerException is thrown if the module yields null.
        return Preconditions.checkNotNull(instance.providesDashboardAnalytics(analytics));
    }

    @Override
    public DashboardAnalytics get() {
        // Each call asks the provider again and reruns the module method; no caching happens here.
        return providesDashboardAnalytics(dashboardRedesignModule, analyticsProvider.get());
    }
}
