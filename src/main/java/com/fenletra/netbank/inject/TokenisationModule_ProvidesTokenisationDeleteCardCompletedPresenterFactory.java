/*
 * Supplies a TokenisationDeleteCardCompletedPresenter from TokenisationModule, with Analytics as
 * its single dependency. get fetches the Analytics from analyticsProvider and delegates to the
 * static provide method, which calls the module and throws NullPointerException on a null result.
 * Nothing is cached, so each get reaches the module again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardCompletedPresenter;

public final class TokenisationModule_ProvidesTokenisationDeleteCardCompletedPresenterFactory implements Factory<TokenisationDeleteCardCompletedPresenter> {
    private final TokenisationModule module;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public TokenisationDeleteCardCompletedPresenter get() {
        // analyticsProvider.get runs before the module call; an exception there means no presenter
        // is built.
        return providesTokenisationDeleteCardCompletedPresenter(module, analyticsProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationDeleteCardCompletedPresenterFactory(
            TokenisationModule module, Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvidesTokenisationDeleteCardCompletedPresenterFactory create(
            TokenisationModule module, Provider<Analytics> analyticsProvider) {
        return new TokenisationModule_ProvidesTokenisationDeleteCardCompletedPresenterFactory(
                module,
                analyticsProvider
        );
    }

    /**
     * Accepts an Analytics instance directly and gives the same result as get, without going
     * through analyticsProvider.
     */
    public static TokenisationDeleteCardCompletedPresenter providesTokenisationDeleteCardCompletedPresenter(
            TokenisationModule module, Analytics analytics
    ) {
        return Preconditions.checkNotNullFromProvides(module.providesTokenisationDeleteCardCompletedPresenter(analytics));
    }
}
