package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalytics;

/**
 * Factory for TokenisationAnalytics, which wraps the shared Analytics supplied by the provider.
 */
public final class TokenisationModule_ProvidesTokenisationAnalyticsFactory implements d_2<TokenisationAnalytics> {
    private final TokenisationModule module;

    private final h_2<Analytics> analyticsProvider;

    /**
     * The Analytics instance is taken from the provider at call time, not at construction time.
     */
    @Override
    public TokenisationAnalytics get() {
        return providesTokenisationAnalytics(module, analyticsProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationAnalyticsFactory(
            TokenisationModule module, h_2<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvidesTokenisationAnalyticsFactory create(
            TokenisationModule module, h_2<Analytics> analyticsProvider) {
        return new TokenisationModule_ProvidesTokenisationAnalyticsFactory(
                module,
                analyticsProvider
        );
    }

    /**
     * The parameter is named analyticsService but is the same Analytics type that the provider
     * supplies. The module's result goes through g_2.f.
     */
    public static TokenisationAnalytics providesTokenisationAnalytics(TokenisationModule module,
            Analytics analyticsService) {
        return g_2.f(module.providesTokenisationAnalytics(analyticsService));
    }
}
