/*
 * Supplies TokenisationAnalytics by giving TokenisationModule the Analytics instance obtained from
 * analyticsProvider. get resolves the provider at call time and delegates to the static method,
 * which forwards the module's result only after a null check.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalytics;

public final class TokenisationModule_ProvidesTokenisationAnalyticsFactory implements Factory<TokenisationAnalytics> {
    private final TokenisationModule module;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public TokenisationAnalytics get() {
        // The Analytics value is fetched on every get, so the module sees whatever
        // analyticsProvider currently returns.
        return providesTokenisationAnalytics(module, analyticsProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationAnalyticsFactory(
            TokenisationModule module, Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvidesTokenisationAnalyticsFactory create(
            TokenisationModule module, Provider<Analytics> analyticsProvider) {
        return new TokenisationModule_ProvidesTokenisationAnalyticsFactory(
                module,
                analyticsProvider
        );
    }

    /**
     * The parameter is named analyticsService here but is the same Analytics value that get
     * obtains; a null module result throws NullPointerException.
     */
    public static TokenisationAnalytics providesTokenisationAnalytics(TokenisationModule module,
            Analytics analyticsService) {
        return Preconditions.checkNotNullFromProvides(module.providesTokenisationAnalytics(analyticsService));
    }
}
