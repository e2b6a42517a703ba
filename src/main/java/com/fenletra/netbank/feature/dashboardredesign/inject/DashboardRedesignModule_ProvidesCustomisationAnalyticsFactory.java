/*
 * Supplies CustomisationAnalytics by feeding an Analytics instance from its provider into
 * DashboardRedesignModule.providesCustomisationAnalytics. Construction only stores the module and
 * the provider. Analytics is resolved inside get(), and the static helper enforces a non-null
 * result.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.CustomisationAnalytics;

/**
 * Wraps the {@link DashboardRedesignModule#providesCustomisationAnalytics} method.
 */
public final class
DashboardRedesignModule_ProvidesCustomisationAnalyticsFactory implements Factory<CustomisationAnalytics> {
    private final DashboardRedesignModule dashboardRedesignModule;
    /**
     * Left unresolved until get(), so creating this factory does not require Analytics to be
     * available yet.
     */
    private final Provider<Analytics> analyticsProvider;

    public DashboardRedesignModule_ProvidesCustomisationAnalyticsFactory(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<Analytics> analyticsProvider) {
        this.dashboardRedesignModule = dashboardRedesignModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static DashboardRedesignModule_ProvidesCustomisationAnalyticsFactory create(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<Analytics> analyticsProvider) {
        return new DashboardRedesignModule_ProvidesCustomisationAnalyticsFactory(dashboardRedesignModule, analyticsProvider);
    }

    public static CustomisationAnalytics providesCustomisationAnalytics(DashboardRedesignModule instance,
        Analytics analytics) {
        // Throws NullPointerException when the module returns null for the given Analytics.
        return Preconditions.checkNotNull(instance.providesCustomisationAnalytics(analytics));
    }

    @Override
    public CustomisationAnalytics get() {
        // Fetches Analytics and reruns the module method on each call, with no caching here.
        return providesCustomisationAnalytics(dashboardRedesignModule, analyticsProvider.get());
    }
}
