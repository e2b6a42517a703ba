/*
 * Supplies a TokenisationDefaultCardSelectionPresenter by calling TokenisationModule with a
 * TokenisationManager and an Analytics. Construction only stores the module and both providers;
 * get resolves them in that order and forwards them to the static provide method. That method
 * makes the module call and lets the value through only when it is non-null, otherwise throwing
 * NullPointerException.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionPresenter;

public final class TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory implements Factory<TokenisationDefaultCardSelectionPresenter> {
    private final TokenisationModule module;

    private final Provider<TokenisationManager> tokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public TokenisationDefaultCardSelectionPresenter get() {
        // Because the providers are resolved here rather than in the constructor, the factory can
        // be created before its dependencies are ready, as long as get runs later.
        return providesTokenisationDefaultCardSelectionPresenter(module, tokenisationManagerProvider
                .get(), analyticsProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static equivalent of the constructor, with no extra checks.
     */
    public static TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory create(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<Analytics> analyticsProvider
    ) {
        return new TokenisationModule_ProvidesTokenisationDefaultCardSelectionPresenterFactory(
                module,
                tokenisationManagerProvider,
                analyticsProvider
        );
    }

    /**
     * Takes the two dependencies directly and applies the same null check as get.
     */
    public static TokenisationDefaultCardSelectionPresenter providesTokenisationDefaultCardSelectionPresenter(
            TokenisationModule module, TokenisationManager tokenisationManager, Analytics analytics
    ) {
        return Preconditions.checkNotNullFromProvides(module
                .providesTokenisationDefaultCardSelectionPresenter(tokenisationManager, analytics));
    }
}
