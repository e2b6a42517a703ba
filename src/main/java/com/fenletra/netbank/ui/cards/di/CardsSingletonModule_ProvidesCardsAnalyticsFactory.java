/*
 * Builds CardsAnalytics around a shared Analytics. get() resolves the Analytics from its provider
 * and hands it to the static provide method, which asks the CardsSingletonModule for the object
 * and null-checks it. Every get() goes back to the module.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics;

public final class CardsSingletonModule_ProvidesCardsAnalyticsFactory implements Factory<CardsAnalytics> {
    private final CardsSingletonModule module;

    private final Provider<Analytics> analyticsProvider;

    public CardsSingletonModule_ProvidesCardsAnalyticsFactory(
        CardsSingletonModule module,
        Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CardsAnalytics get() {
        // The Analytics is resolved here on each call, not at construction.
        return providesCardsAnalytics(module, analyticsProvider.get());
    }

    public static CardsSingletonModule_ProvidesCardsAnalyticsFactory create(
        CardsSingletonModule module,
        Provider<Analytics> analyticsProvider
    ) {
        return new CardsSingletonModule_ProvidesCardsAnalyticsFactory(module, analyticsProvider );
    }

    /**
     * This method is static so it can be called with a module and an Analytics value directly. A
     * null result throws NullPointerException.
     */
    public static CardsAnalytics providesCardsAnalytics(CardsSingletonModule instance, Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(instance.providesCardsAnalytics(analytics));
    }
}
