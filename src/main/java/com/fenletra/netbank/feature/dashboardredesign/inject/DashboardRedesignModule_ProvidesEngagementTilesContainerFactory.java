/*
 * Supplies an EngagementTilesContainer built by
 * DashboardRedesignModule.providesEngagementTilesContainer from an
 * EngagementTilesContainerPresenter and UiAuthTools. Both dependencies stay behind providers until
 * get(), which reads the presenter first and the auth tools second, then runs the static helper.
 * The helper forwards the pair to the module and turns a null container into a
 * NullPointerException.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.engagementtile.container.EngagementTilesContainer;
import com.fenletra.netbank.ui.engagementtile.presenter.EngagementTilesContainerPresenter;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Wraps the {@link DashboardRedesignModule#providesEngagementTilesContainer} method.
 */
public final class
DashboardRedesignModule_ProvidesEngagementTilesContainerFactory implements Factory<EngagementTilesContainer> {
    private final DashboardRedesignModule dashboardRedesignModule;

    /**
     * Supplies the presenter the container is built around; it is requested again on every get().
     */
    private final Provider<EngagementTilesContainerPresenter> engagementTilesContainerPresenterProvider;

    /**
     * Takes UiAuthTools, matching the spend-limit container factory, whereas the cash-flow
     * container and customisation presenter factories take AuthTools.
     */
    private final Provider<UiAuthTools> authToolsProvider;

    public DashboardRedesignModule_ProvidesEngagementTilesContainerFactory(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<EngagementTilesContainerPresenter> engagementTilesContainerPresenterProvider,
        Provider<UiAuthTools> authToolsProvider) {
        this.dashboardRedesignModule = dashboardRedesignModule;
        this.engagementTilesContainerPresenterProvider = engagementTilesContainerPresenterProvider;
        this.authToolsProvider = authToolsProvider;
    }

    public static DashboardRedesignModule_ProvidesEngagementTilesContainerFactory create(
        DashboardRedesignModule dashboardRedesignModule,
        Provider<EngagementTilesContainerPresenter> engagementTilesContainerPresenterProvider,
        Provider<UiAuthTools> authToolsProvider) {
        return new DashboardRedesignModule_ProvidesEngagementTilesContainerFactory(dashboardRedesignModule,
            engagementTilesContainerPresenterProvider, authToolsProvider);
    }

    public static EngagementTilesContainer providesEngagementTilesContainer(DashboardRedesignModule instance,
        EngagementTilesContainerPresenter engagementTilesContainerPresenter,
        UiAuthTools authTools) {
        // Argument order matches the module method: presenter, then auth tools.
        return Preconditions.checkNotNull(instance.providesEngagementTilesContainer(
            engagementTilesContainerPresenter, authTools));
    }

    @Override
    public EngagementTilesContainer get() {
        // Nothing is cached, so repeated calls each trigger a presenter request and a module call.
        return providesEngagementTilesContainer(dashboardRedesignModule,
            engagementTilesContainerPresenterProvider.get(), authToolsProvider.get());
    }
}
