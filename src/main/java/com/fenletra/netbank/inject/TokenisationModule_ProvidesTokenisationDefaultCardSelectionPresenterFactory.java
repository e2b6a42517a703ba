package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionPresenter;

/**
 * Factory for TokenisationDefaultCardSelectionPresenter. Unlike the Completed variant, it also
 * takes Analytics.
 */
public final class TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory implements d_2<TokenisationDefaultCardSelectionPresenter> {
    private final TokenisationModule module;

    private final h_2<TokenisationManager> tokenisationManagerProvider;

    private final h_2<Analytics> analyticsProvider;

    /**
     * The manager is resolved before analytics, and a new presenter is built on each call.
     */
    @Override
    public TokenisationDefaultCardSelectionPresenter get() {
        return providesTokenisationDefaultCardSelectionPresenter(module, tokenisationManagerProvider
                .get(), analyticsProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory(
            TokenisationModule module,
            h_2<TokenisationManager> tokenisationManagerProvider,
            h_2<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory create(
            TokenisationModule module,
            h_2<TokenisationManager> tokenisationManagerProvider,
            h_2<Analytics> analyticsProvider
    ) {
        return new TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory(
                module,
                tokenisationManagerProvider,
                analyticsProvider
        );
    }

    /**
     * The module's result goes through g_2.f before it is returned.
     */
    public static TokenisationDefaultCardSelectionPresenter providesTokenisationDefaultCardSelectionPresenter(
            TokenisationModule module, TokenisationManager tokenisationManager, Analytics analytics
    ) {
        return g_2.f(module
                .providesTokenisationDefaultCardSelectionPresenter(tokenisationManager, analytics));
    }
}
