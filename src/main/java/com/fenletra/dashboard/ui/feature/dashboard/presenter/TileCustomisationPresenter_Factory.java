/*
 * Creates TileCustomisationPresenter objects from four providers: a DashboardContainersModel,
 * tile-customisation analytics, AppInfo and CoroutineSupport. Building the factory, directly or
 * through create, only keeps the providers. Each get() call resolves all four in that order and
 * hands them to newInstance, which calls the presenter constructor, so every call yields a new
 * presenter. The factory holds no other state.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

/**
 * <p>
 * Factory class for {@link TileCustomisationPresenter}. The providers are passed to the
 * {@code TileCustomisationPresenter} constructor in the order of its parameters.
 * </p>
 */
public final class TileCustomisationPresenter_Factory implements Factory<TileCustomisationPresenter> {

    private final Provider<DashboardContainersModel> dashboardContainersModelProvider;
    private final Provider<TileCustomisationAnalytics> analyticsProvider;
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<CoroutineSupport> coroutineSupportProvider;

    /**
     * No provider is called or null-checked here, so a problem with a provider only surfaces on
     * the first get() call.
     */
    public TileCustomisationPresenter_Factory(Provider<DashboardContainersModel> dashboardContainersModelProvider,
                                              Provider<TileCustomisationAnalytics> analyticsProvider,
                                              Provider<AppInfo> appInfoProvider,
                                              Provider<CoroutineSupport> coroutineSupportProvider) {
        this.dashboardContainersModelProvider = dashboardContainersModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.appInfoProvider = appInfoProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    /**
     * Gives the same result as calling the constructor with the same four providers in the same
     * order.
     */
    public static TileCustomisationPresenter_Factory create(Provider<DashboardContainersModel> dashboardContainersModelProvider,
                                                             Provider<TileCustomisationAnalytics> analyticsProvider,
                                                             Provider<AppInfo> appInfoProvider,
                                                             Provider<CoroutineSupport> coroutineSupportProvider) {
        return new TileCustomisationPresenter_Factory(dashboardContainersModelProvider,
                analyticsProvider,
                appInfoProvider,
                coroutineSupportProvider);
    }

    @Override
    public TileCustomisationPresenter get() {
        // Arguments are evaluated left to right, so dashboardContainersModelProvider is asked
        // first and coroutineSupportProvider last. An exception from any provider stops the later
        // ones, and no presenter is returned.
        return newInstance(dashboardContainersModelProvider.get(),
                analyticsProvider.get(),
                appInfoProvider.get(),
                coroutineSupportProvider.get());
    }

    /**
     * Direct construction path for callers that hold resolved dependencies. The parameter order
     * matches the fields and the calls in get().
     */
    public static TileCustomisationPresenter newInstance(DashboardContainersModel dashboardContainersModel,
                                                         TileCustomisationAnalytics analytics,
                                                         AppInfo appInfo,
                                                         CoroutineSupport coroutineSupport) {
        return new TileCustomisationPresenter(dashboardContainersModel,
                analytics,
                appInfo,
                coroutineSupport);
    }

}
