/*
 * Builds a CashFlowContainer from four collaborators: the cash-flow dashboard use case, AuthTools,
 * DashboardTilesAnalytics and CashFlowSummaryMapper. The constructor only stores the module and
 * the four providers, and nothing is resolved until get(), which pulls one value from each
 * provider and hands them to the static helper. The helper forwards them to
 * DashboardRedesignModule.providesCashFlowContainer and rejects a null result. It can also be
 * called directly with already-resolved arguments.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCase;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CashFlowSummaryMapper;
import com.fenletra.moneymanagement.cashflow.ui.dashboard.view.CashFlowContainer;
import com.fenletra.netbank.utils.AuthTools;

/**
 * Wraps the {@link DashboardRedesignModule#providesCashFlowContainer} method.
 */
public final class DashboardRedesignModule_ProvidesCashFlowContainerFactory implements Factory<CashFlowContainer> {
    private final DashboardRedesignModule module;
    /**
     * Providers are stored unresolved, so constructing this factory does not construct any of its
     * dependencies.
     */
    private final Provider<CashFlowDashboardUseCase> useCaseProvider;
    private final Provider<AuthTools> authToolsProvider;
    private final Provider<DashboardTilesAnalytics> analyticsProvider;
    private final Provider<CashFlowSummaryMapper> mapperProvider;

    public DashboardRedesignModule_ProvidesCashFlowContainerFactory(
        DashboardRedesignModule module,
        Provider<CashFlowDashboardUseCase> useCaseProvider,
        Provider<AuthTools> authToolsProvider,
        Provider<DashboardTilesAnalytics> analyticsProvider,
        Provider<CashFlowSummaryMapper> mapperProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.authToolsProvider = authToolsProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    public static DashboardRedesignModule_ProvidesCashFlowContainerFactory create(
        DashboardRedesignModule module,
        Provider<CashFlowDashboardUseCase> useCaseProvider,
        Provider<AuthTools> authToolsProvider,
        Provider<DashboardTilesAnalytics> analyticsProvider,
        Provider<CashFlowSummaryMapper> mapperProvider) {
        return new DashboardRedesignModule_ProvidesCashFlowContainerFactory(
            module,
            useCaseProvider,
            authToolsProvider,
            analyticsProvider,
            mapperProvider
        );
    }

    public static CashFlowContainer providesCashFlowContainer(DashboardRedesignModule instance,
        CashFlowDashboardUseCase cashFlowDashboardUseCase,
        AuthTools authTools,
        DashboardTilesAnalytics analytics,
        CashFlowSummaryMapper mapper) {
        // The argument order must match the module method's parameter order; a null container
        // raises NullPointerException here.
        return Preconditions.checkNotNull(
            instance.providesCashFlowContainer(
                cashFlowDashboardUseCase,
                authTools,
                analytics,
                mapper)
        );
    }

    @Override
    public CashFlowContainer get() {
        // Providers are queried left to right in Java's argument evaluation order (use case, auth
        // tools, analytics, mapper). The module method runs again on every call, because this
        // factory keeps no result between calls.
        return providesCashFlowContainer(module, useCaseProvider.get(), authToolsProvider.get(), analyticsProvider.get(), mapperProvider.get());
    }
}
