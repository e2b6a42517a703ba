package com.fenletra.netbank.feature.dashboardredesign.inject;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav;
import com.fenletra.categorybudget.ui.screens.dashboard.CategorySpendLimitContainer;
import com.fenletra.categorybudget.ui.screens.dashboard.CategorySpendLimitContainerModel;
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Wraps the {@link DashboardRedesignModule#providesCategorySpendLimitContainer} method.
 */
public final class
DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory implements Factory<CategorySpendLimitContainer> {
    /**
     * Provider parameter order here must match the constructor, create() and the module method;
     * two of them are different auth and analytics types from the cash flow factory, so they are
     * not interchangeable.
     */
    private final DashboardRedesignModule module;
    private final Provider2<CategorySpendLimitContainerModel> modelProvider;
    private final Provider2<UiAuthTools> authToolsProvider;
    private final Provider2<DashboardTilesAnalytics> analyticsProvider;
    private final Provider2<DeviceUtils> deviceUtilsProvider;
    private final Provider2<CategorySpendLimitNav> categorySpendLimitNavProvider;

    public DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory(
        DashboardRedesignModule module,
        Provider2<CategorySpendLimitContainerModel> modelProvider,
        Provider2<UiAuthTools> authToolsProvider,
        Provider2<DashboardTilesAnalytics> analyticsProvider,
        Provider2<DeviceUtils> deviceUtilsProvider,
        Provider2<CategorySpendLimitNav> categorySpendLimitNavProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.authToolsProvider = authToolsProvider;
        this.analyticsProvider = analyticsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.categorySpendLimitNavProvider = categorySpendLimitNavProvider;
    }

    /**
     * Mirrors the constructor's parameter order exactly.
     */
    public static DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory create(
        DashboardRedesignModule module, Provider2<CategorySpendLimitContainerModel> modelProvider,
        Provider2<UiAuthTools> authToolsProvider, Provider2<DashboardTilesAnalytics> analyticsProvider, Provider2<DeviceUtils> deviceUtilsProvider, Provider2<CategorySpendLimitNav> categorySpendLimitNavProvider) {
        return new DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory(module, modelProvider,
            authToolsProvider, analyticsProvider, deviceUtilsProvider, categorySpendLimitNavProvider);
    }

    public static CategorySpendLimitContainer providesCategorySpendLimitContainer(
        DashboardRedesignModule instance, CategorySpendLimitContainerModel containerModel,
        UiAuthTools authTools, DashboardTilesAnalytics analytics, DeviceUtils deviceUtils, CategorySpendLimitNav categorySpendLimitNav) {
        // Guards against a null container from the module method, failing at the point of
        // injection.
        return Preconditions.checkNotNull(
            instance.providesCategorySpendLimitContainer(containerModel, authTools, analytics, deviceUtils, categorySpendLimitNav));
    }

    @Override
    public CategorySpendLimitContainer get() {
        // Each of the five providers is resolved fresh per call, so a new model, auth tools,
        // analytics, device utils and nav object are obtained whenever the providers themselves do
        // not cache.
        return providesCategorySpendLimitContainer(
            module, modelProvider.get(), authToolsProvider.get(), analyticsProvider.get(), deviceUtilsProvider.get(), categorySpendLimitNavProvider.get());
    }
}
