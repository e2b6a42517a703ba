/*
 * Builds a CustomisationContainerPresenter from DashboardAnalytics and AuthTools through
 * DashboardRedesignModule.providesCustomisationContainerPresenter. get() resolves both providers,
 * analytics first, and passes them to the static helper. The helper forwards them to the module
 * and rejects a null presenter. DashboardAnalytics is itself a type that another factory in this
 * package supplies from the base Analytics.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.presenter.CustomisationContainerPresenter;
import com.fenletra.netbank.analytics.DashboardAnalytics;
import com.fenletra.netbank.utils.AuthTools;

/**
 * Wraps the {@link DashboardRedesignModule#providesCustomisationContainerPresenter} method.
 */
public final class
DashboardRedesignModule_ProvidesCustomisationContainerPresenterFactory implements Factory<CustomisationContainerPresenter> {
    private final DashboardRedesignModule dashboardRedesignModule;

    /**
     * Typed as DashboardAnalytics rather than the base Analytics, so the presenter receives the
     * dashboard-specific analytics type.
     */
    private final Provider<DashboardAnalytics> analyticsProvider;

    private final Provider<AuthTools> authToolsProvider;

    public DashboardRedesignModule_ProvidesCustomisationContainerPresenterFactory(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<DashboardAnalytics> analyticsProvider,
        Provider<AuthTools> authToolsProvider) {
        this.dashboardRedesignModule = dashboardRedesignModule;
        this.analyticsProvider = analyticsProvider;
        this.authToolsProvider = authToolsProvider;
    }

    public static DashboardRedesignModule_ProvidesCustomisationContainerPresenterFactory create(
        DashboardRedesignModule dashboardRedesignModule, Provider<DashboardAnalytics> analyticsProvider,
        Provider<AuthTools> authToolsProvider) {
        return new DashboardRedesignModule_ProvidesCustomisationContainerPresenterFactory(dashboardRedesignModule,
            analyticsProvider, authToolsProvider);
    }

    public static CustomisationContainerPresenter providesCustomisationContainerPresenter(
        DashboardRedesignModule instance, DashboardAnalytics dashboardAnalytics, AuthTools authTools) {
        // A null presenter from the module throws NullPointerException here.
        return Preconditions.checkNotNull(instance.providesCustomisationContainerPresenter(dashboardAnalytics,
            authTools));
    }

    @Override
    public CustomisationContainerPresenter get() {
        // Evaluation order is analytics, then auth tools; each call reruns the module method and
        // keeps nothing.
        return providesCustomisationContainerPresenter(dashboardRedesignModule, analyticsProvider.get(),
            authToolsProvider.get());
    }
}
