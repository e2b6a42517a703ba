/*
 * Supplies a TokenisationDefaultCardSelectionCompletedPresenter from TokenisationModule, whose
 * only input is a TokenisationManager. The manager provider is kept from construction and resolved
 * lazily inside get, then handed with the module to the static provide method. That method invokes
 * the module and passes the result on only if it is not null.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionCompletedPresenter;

public final class TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory implements Factory<TokenisationDefaultCardSelectionCompletedPresenter> {
    private final TokenisationModule module;

    private final Provider<TokenisationManager> tokenisationManagerProvider;

    @Override
    public TokenisationDefaultCardSelectionCompletedPresenter get() {
        // A fresh get on tokenisationManagerProvider runs on every call, and the module is called
        // each time, so this factory itself keeps no presenter.
        return providesTokenisationDefaultCardSelectionCompletedPresenter(module,
                tokenisationManagerProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
    }

    public static TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory create(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider
    ) {
        return new TokenisationModule_ProvidesTokenisationDefaultCardSelectionCompletedPresenterFactory(
                module,
                tokenisationManagerProvider
        );
    }

    public static TokenisationDefaultCardSelectionCompletedPresenter providesTokenisationDefaultCardSelectionCompletedPresenter(
            TokenisationModule module, TokenisationManager tokenisationManager) {
        // A null from the module surfaces as a NullPointerException at this point instead of later
        // inside the consumer.
        return Preconditions.checkNotNullFromProvides(module
                .providesTokenisationDefaultCardSelectionCompletedPresenter(tokenisationManager));
    }
}
