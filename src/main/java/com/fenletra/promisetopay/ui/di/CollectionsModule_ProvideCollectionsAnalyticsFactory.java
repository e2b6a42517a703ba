/*
 * Dagger factory that supplies CollectionsAnalytics by passing an Analytics instance from its
 * provider to the module's provideCollectionsAnalytics method. get asks the provider for an
 * Analytics on every call and stores nothing itself, so any reuse depends on how the provider and
 * the module are scoped.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;

public final class CollectionsModule_ProvideCollectionsAnalyticsFactory implements
        Factory<CollectionsAnalytics> {
    private final CollectionsModule module;

    private final Provider<Analytics> analyticsProvider;

    public CollectionsModule_ProvideCollectionsAnalyticsFactory(CollectionsModule module,
                                                                Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CollectionsAnalytics get() {
        return provideCollectionsAnalytics(
                module, analyticsProvider.get());
    }

    public static CollectionsModule_ProvideCollectionsAnalyticsFactory create(
            CollectionsModule module, Provider<Analytics> analyticsProvider) {
        return new CollectionsModule_ProvideCollectionsAnalyticsFactory(module, analyticsProvider);
    }

    public static CollectionsAnalytics provideCollectionsAnalytics(
            CollectionsModule instance, Analytics analytics) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null from this factory.
        return Preconditions.checkNotNullFromProvides(instance.provideCollectionsAnalytics(analytics));
    }
}
