/*
 * Assembles a CategorySpendLimitContainer from a container model, UiAuthTools,
 * DashboardTilesAnalytics, DeviceUtils and CategorySpendLimitNav, delegating the construction
 * itself to DashboardRedesignModule.providesCategorySpendLimitContainer. The five providers stay
 * unresolved until get(), which reads each once and passes the values to the static helper. That
 * helper null-checks the module's result, so a module that returns null surfaces as a
 * NullPointerException at injection time.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
    private final DashboardRedesignModule module;
    /**
     * Each provider has a distinct type parameter, so passing them to the constructor in the wrong
     * order fails to compile rather than misrouting a dependency.
     */
    private final Provider<CategorySpendLimitContainerModel> modelProvider;
    private final Provider<UiAuthTools> authToolsProvider;
    private final Provider<DashboardTilesAnalytics> analyticsProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<CategorySpendLimitNav> categorySpendLimitNavProvider;

    public DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory(
        DashboardRedesignModule module,
        Provider<CategorySpendLimitContainerModel> modelProvider,
        Provider<UiAuthTools> authToolsProvider,
        Provider<DashboardTilesAnalytics> analyticsProvider,
        Provider<DeviceUtils> deviceUtilsProvider,
        Provider<CategorySpendLimitNav> categorySpendLimitNavProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.authToolsProvider = authToolsProvider;
        this.analyticsProvider = analyticsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.categorySpendLimitNavProvider = categorySpendLimitNavProvider;
    }

    public static DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory create(
        DashboardRedesignModule module, Provider<CategorySpendLimitContainerModel> modelProvider,
        Provider<UiAuthTools> authToolsProvider, Provider<DashboardTilesAnalytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<CategorySpendLimitNav> categorySpendLimitNavProvider) {
        // Forwards the six arguments unchanged and in the same order to the constructor.
        return new DashboardRedesignModule_ProvidesCategorySpendLimitContainerFactory(module, modelProvider,
            authToolsProvider, analyticsProvider, deviceUtilsProvider, categorySpendLimitNavProvider);
    }

    public static CategorySpendLimitContainer providesCategorySpendLimitContainer(
        DashboardRedesignModule instance, CategorySpendLimitContainerModel containerModel,
        UiAuthTools authTools, DashboardTilesAnalytics analytics, DeviceUtils deviceUtils, CategorySpendLimitNav categorySpendLimitNav) {
        // Arguments reach the module in the order model, auth tools, analytics, device utils,
        // navigation; a null result throws NullPointerException.
        return Preconditions.checkNotNull(
            instance.providesCategorySpendLimitContainer(containerModel, authTools, analytics, deviceUtils, categorySpendLimitNav));
    }

    @Override
    public CategorySpendLimitContainer get() {
        // Providers are read left to right on every call and nothing is cached, so each injection
        // reruns the module method with whatever the providers return at that moment.
        return providesCategorySpendLimitContainer(
            module, modelProvider.get(), authToolsProvider.get(), analyticsProvider.get(), deviceUtilsProvider.get(), categorySpendLimitNavProvider.get());
    }
}
