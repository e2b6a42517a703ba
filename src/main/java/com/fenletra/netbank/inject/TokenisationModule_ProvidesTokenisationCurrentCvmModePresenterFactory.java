/*
 * Supplies a TokenisationCurrentCvmModePresenter built by TokenisationModule from a
 * TokenisationManager and an Analytics. The constructor and create only store the module and the
 * two providers. get resolves those providers and passes them, with the module, to the static
 * provide method. That method calls the module and throws a NullPointerException if it returns
 * null.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationCurrentCvmModePresenter;

public final class TokenisationModule_ProvidesTokenisationCurrentCvmModePresenterFactory implements Factory<TokenisationCurrentCvmModePresenter> {
    private final TokenisationModule module;

    private final Provider<TokenisationManager> tokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public TokenisationCurrentCvmModePresenter get() {
        // TokenisationManager is resolved before Analytics; if that first get fails,
        // analyticsProvider is never consulted.
        return providesTokenisationCurrentCvmModePresenter(module, tokenisationManagerProvider
                .get(), analyticsProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationCurrentCvmModePresenterFactory(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Equivalent to the public constructor; it adds no validation of its arguments.
     */
    public static TokenisationModule_ProvidesTokenisationCurrentCvmModePresenterFactory create(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<Analytics> analyticsProvider
    ) {
        return new TokenisationModule_ProvidesTokenisationCurrentCvmModePresenterFactory(
                module,
                tokenisationManagerProvider,
                analyticsProvider
        );
    }

    /**
     * Performs the same construction as get, but with instances already in hand; the output is not
     * cached.
     */
    public static TokenisationCurrentCvmModePresenter providesTokenisationCurrentCvmModePresenter(
            TokenisationModule module, TokenisationManager tokenisationManager,
            Analytics analytics
    ) {
        return Preconditions.checkNotNullFromProvides(module
                .providesTokenisationCurrentCvmModePresenter(tokenisationManager, analytics));
    }
}
