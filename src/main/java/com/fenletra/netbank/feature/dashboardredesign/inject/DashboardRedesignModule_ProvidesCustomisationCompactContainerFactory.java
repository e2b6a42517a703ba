/*
 * Supplies the compact CustomisationContainer by handing a CustomisationContainerPresenter to
 * DashboardRedesignModule.providesCustomisationCompactContainer. The presenter comes from a
 * provider that is resolved in get(). The presenter factory in this package yields the same
 * presenter type from DashboardAnalytics and AuthTools.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.container.CustomisationContainer;
import com.fenletra.dashboard.ui.feature.dashboard.presenter.CustomisationContainerPresenter;

/**
 * Wraps the {@link DashboardRedesignModule#providesCustomisationCompactContainer} method.
 */
public final class
DashboardRedesignModule_ProvidesCustomisationCompactContainerFactory implements Factory<CustomisationContainer> {
    private final DashboardRedesignModule dashboardRedesignModule;
    /**
     * Resolved on each get() call, so every container request also triggers a presenter request.
     */
    private final Provider<CustomisationContainerPresenter> presenterProvider;

    public DashboardRedesignModule_ProvidesCustomisationCompactContainerFactory(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<CustomisationContainerPresenter> presenterProvider) {
        this.dashboardRedesignModule = dashboardRedesignModule;
        this.presenterProvider = presenterProvider;
    }

    public static DashboardRedesignModule_ProvidesCustomisationCompactContainerFactory create(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<CustomisationContainerPresenter> presenterProvider) {
        return new DashboardRedesignModule_ProvidesCustomisationCompactContainerFactory(dashboardRedesignModule, presenterProvider);
    }

    public static CustomisationContainer providesCustomisationCompactContainer(DashboardRedesignModule instance,
        CustomisationContainerPresenter presenter) {
        // The module's container is null-checked, and a null return throws NullPointerException at
        // injection.
        return Preconditions.checkNotNull(instance.providesCustomisationCompactContainer(presenter));
    }

    @Override
    public CustomisationContainer get() {
        // Resolves the presenter first, then runs the module method; no result is retained between
        // calls.
        return providesCustomisationCompactContainer(dashboardRedesignModule, presenterProvider.get());
    }
}
