/*
 * Supplies a TokenisationAppAndTapL4OnboardingPresenter to the injection graph by asking
 * TokenisationModule to build it from a TokenisationUtilsInterface and an Analytics. get resolves
 * both providers and passes them, with the module, to the static provide method. That method
 * rejects a null result. Nothing is cached here, so each get call reaches the module again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvideTokenisationAppAndTapL4OnboardingPresenterFactory implements Factory<TokenisationAppAndTapL4OnboardingPresenter> {
    private final TokenisationModule module;

    private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public TokenisationAppAndTapL4OnboardingPresenter get() {
        // Arguments are evaluated left to right, so tokenisationUtilsProvider is resolved before
        // analyticsProvider; if either get throws, the module method is never called.
        return provideTokenisationAppAndTapL4OnboardingPresenter(module, tokenisationUtilsProvider
                .get(), analyticsProvider
                .get());
    }

    public TokenisationModule_ProvideTokenisationAppAndTapL4OnboardingPresenterFactory(
            TokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
            Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.tokenisationUtilsProvider = tokenisationUtilsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvideTokenisationAppAndTapL4OnboardingPresenterFactory create(
            TokenisationModule module,
            Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
            Provider<Analytics> analyticsProvider
    ) {
        return new TokenisationModule_ProvideTokenisationAppAndTapL4OnboardingPresenterFactory(
                module,
                tokenisationUtilsProvider,
                analyticsProvider
        );
    }

    /**
     * Static entry point that takes ready instances instead of providers, so callers can reuse the
     * same construction and null check without building a factory.
     */
    public static TokenisationAppAndTapL4OnboardingPresenter provideTokenisationAppAndTapL4OnboardingPresenter(
            TokenisationModule module, TokenisationUtilsInterface tokenisationUtils, Analytics analytics
    ) {
        return Preconditions.checkNotNullFromProvides(module.provideTokenisationAppAndTapL4OnboardingPresenter(tokenisationUtils, analytics));
    }
}
