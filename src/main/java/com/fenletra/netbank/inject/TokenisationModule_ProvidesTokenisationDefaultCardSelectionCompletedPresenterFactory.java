package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionCompletedPresenter;

/**
 * Factory for TokenisationDefaultCardSelectionCompletedPresenter. Its only dependency is
 * TokenisationManager.
 */
public final class TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory implements d_2<TokenisationDefaultCardSelectionCompletedPresenter> {
    private final TokenisationModule module;

    private final h_2<TokenisationManager> tokenisationManagerProvider;

    /**
     * Takes the manager from its provider and builds through the module on every call, with
     * nothing cached.
     */
    @Override
    public TokenisationDefaultCardSelectionCompletedPresenter get() {
        return providesTokenisationDefaultCardSelectionCompletedPresenter(module,
                tokenisationManagerProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory(
            TokenisationModule module,
            h_2<TokenisationManager> tokenisationManagerProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
    }

    public static TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory create(
            TokenisationModule module,
            h_2<TokenisationManager> tokenisationManagerProvider
    ) {
        return new TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory(
                module,
                tokenisationManagerProvider
        );
    }

    /**
     * The module's result goes through g_2.f before it is returned.
     */
    public static TokenisationDefaultCardSelectionCompletedPresenter providesTokenisationDefaultCardSelectionCompletedPresenter(
            TokenisationModule module, TokenisationManager tokenisationManager) {
        return g_2.f(module
                .providesTokenisationDefaultCardSelectionCompletedPresenter(tokenisationManager));
    }
}
