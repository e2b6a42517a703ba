/*
 * Supplies a ShortcutsContainer to Dagger by resolving three dependencies and passing construction
 * on to the module. Each call to get pulls a value from every provider, in the order auth tools,
 * tiles analytics, model. It hands them to the static providesShortcutsContainer, which calls the
 * module method and rejects a null result. The static create and providesShortcutsContainer
 * methods let callers build the factory or get a container without holding a factory instance.
 */
package com.fenletra.shortcuts.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.shortcuts.business.model.ShortcutsModel;
import com.fenletra.shortcuts.ui.dashboard.ShortcutsContainer;

public final class ShortcutsModule_ProvidesShortcutsContainerFactory implements Factory<ShortcutsContainer> {

    private final ShortcutsModule module;
    private final Provider<UiAuthTools> authToolsProvider;
    private final Provider<DashboardTilesAnalytics> analyticsProvider;
    private final Provider<ShortcutsModel> modelProvider;

    public ShortcutsModule_ProvidesShortcutsContainerFactory(
        ShortcutsModule module,
        Provider<UiAuthTools> authToolsProvider,
        Provider<DashboardTilesAnalytics> analyticsProvider,
        Provider<ShortcutsModel> modelProvider
    ) {
        this.module = module;
        this.authToolsProvider = authToolsProvider;
        this.analyticsProvider = analyticsProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShortcutsContainer get() {
        // Providers are read again on every call, so whether the same container comes back depends
        // on the providers passed in, not on this factory.
        return providesShortcutsContainer(module,
            authToolsProvider.get(), analyticsProvider.get(), modelProvider.get());
    }

    public static ShortcutsModule_ProvidesShortcutsContainerFactory create(
        ShortcutsModule module,
        Provider<UiAuthTools> authToolsProvider,
        Provider<DashboardTilesAnalytics> analyticsProvider,
        Provider<ShortcutsModel> modelProvider
    ) {
        return new ShortcutsModule_ProvidesShortcutsContainerFactory(
            module, authToolsProvider, analyticsProvider, modelProvider
        );
    }

    public static ShortcutsContainer providesShortcutsContainer(
        ShortcutsModule module,
        UiAuthTools authTools,
        DashboardTilesAnalytics analytics,
        ShortcutsModel model
    ) {
        // A null from the module method fails here with an exception instead of reaching the
        // container's consumers.
        return Preconditions.checkNotNullFromProvides(
            module.providesShortcutsContainer(authTools, analytics, model)
        );
    }
}
