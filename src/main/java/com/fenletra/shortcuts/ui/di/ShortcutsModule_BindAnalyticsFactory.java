package com.fenletra.shortcuts.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.shortcuts.ui.data.ShortcutsAnalytics;

/**
 * Dagger factory for binding an instance of {@link ShortcutsAnalytics}
 * with the {@link Analytics} instance.
 */
public final class ShortcutsModule_BindAnalyticsFactory implements Factory<ShortcutsAnalytics> {

    private final ShortcutsModule module;
    private final Provider<Analytics> analyticsProvider;

    public ShortcutsModule_BindAnalyticsFactory(
        ShortcutsModule module,
        Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Binds an instance of {@link ShortcutsAnalytics} with the {@link Analytics} from the provider.
     *
     * @return instance of {@link ShortcutsAnalytics}
     */
    @Override
    public ShortcutsAnalytics get() {
        // Each call resolves the provider again and hands the result to the module; nothing is
        // cached in this factory.
        return bindAnalytics(module, analyticsProvider.get());
    }

    /**
     * Creates a new {@link ShortcutsModule_BindAnalyticsFactory} for the given module and provider.
     */
    public static ShortcutsModule_BindAnalyticsFactory create(
        ShortcutsModule module,
        Provider<Analytics> analyticsProvider
    ) {
        return new ShortcutsModule_BindAnalyticsFactory(module, analyticsProvider);
    }

    /**
     * Returns the non-null result of {@code module.bindAnalytics(analytics)}.
     */
    public static ShortcutsAnalytics bindAnalytics(ShortcutsModule module, Analytics analytics) {
        // Static, so callers can go straight to the module without a factory instance. get() takes
        // this same path, so the module's result always passes through Preconditions.f.
        return Preconditions.checkNotNullFromProvides(module.bindAnalytics(analytics));
    }
}
