/*
 * Builds CardActivationAnalytics around a shared Analytics. get() resolves the Analytics from its
 * provider and passes it with the stored CardsSingletonModule to the static provide method, which
 * calls the module and null-checks the result. A fresh call to the module happens on every get().
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;

public final class CardsSingletonModule_ProvidesCardActivationAnalyticsFactory implements Factory<CardActivationAnalytics> {
    private final CardsSingletonModule module;

    private final Provider<Analytics> analyticsProvider;

    public CardsSingletonModule_ProvidesCardActivationAnalyticsFactory(
        CardsSingletonModule module,
        Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CardActivationAnalytics get() {
        // The Analytics is resolved at call time, so the factory itself never holds an Analytics
        // instance.
        return providesCardActivationAnalytics(module, analyticsProvider.get());
    }

    /**
     * create() keeps the Analytics provider unresolved. It does the same as the constructor.
     */
    public static CardsSingletonModule_ProvidesCardActivationAnalyticsFactory create(
        CardsSingletonModule module,
        Provider<Analytics> analyticsProvider
    ) {
        return new CardsSingletonModule_ProvidesCardActivationAnalyticsFactory(module, analyticsProvider );
    }

    public static CardActivationAnalytics providesCardActivationAnalytics(
        CardsSingletonModule instance,
        Analytics analytics
    ) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesCardActivationAnalytics(analytics));
    }
}
