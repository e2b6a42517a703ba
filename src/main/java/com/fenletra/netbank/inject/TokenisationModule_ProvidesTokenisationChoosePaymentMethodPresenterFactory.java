/*
 * Supplies a TokenisationChoosePaymentMethodPresenter, which TokenisationModule builds from five
 * inputs: UiAuthTools, TokenisationManager, TokenisationUtilsInterface, Analytics and a
 * RemoveWakeAndTapCvmFlag. The constructor only stores the module and the five providers, and
 * nothing is resolved until get. get then fetches each dependency and hands them, with the module,
 * to the static provide method. That method makes the module call and refuses a null result.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationChoosePaymentMethodPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.utils.UiAuthTools;

public final class TokenisationModule_ProvidesTokenisationChoosePaymentMethodPresenterFactory implements Factory<TokenisationChoosePaymentMethodPresenter> {
    private final TokenisationModule module;

    private final Provider<UiAuthTools> authToolsProvider;

    private final Provider<TokenisationManager> tokenisationManagerProvider;

    private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Provider for the RemoveWakeAndTapCvmFlag; its value is passed straight to the module as the
     * final argument and is not read by this class.
     */
    private final Provider<RemoveWakeAndTapCvmFlag> flagProvider;

    @Override
    public TokenisationChoosePaymentMethodPresenter get() {
        // Providers are resolved left to right in the order auth tools, manager, utils, analytics,
        // flag; if one throws, later ones are not resolved and the module is not called.
        return providesTokenisationChoosePaymentMethodPresenter(module, authToolsProvider
                .get(), tokenisationManagerProvider
                .get(), tokenisationUtilsProvider
                .get(), analyticsProvider
                .get(), flagProvider
                .get());
    }

    public TokenisationModule_ProvidesTokenisationChoosePaymentMethodPresenterFactory(
            TokenisationModule module, Provider<UiAuthTools> authToolsProvider,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<RemoveWakeAndTapCvmFlag> flagProvider
    ) {
        this.module = module;
        this.authToolsProvider = authToolsProvider;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.tokenisationUtilsProvider = tokenisationUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.flagProvider = flagProvider;
    }

    /**
     * Returns an instance equivalent to calling the constructor with the same providers, so code
     * that wires the graph can use either.
     */
    public static TokenisationModule_ProvidesTokenisationChoosePaymentMethodPresenterFactory create(
            TokenisationModule module,
            Provider<UiAuthTools> authToolsProvider,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<RemoveWakeAndTapCvmFlag> flagProvider
    ) {
        return new TokenisationModule_ProvidesTokenisationChoosePaymentMethodPresenterFactory(
                module,
                authToolsProvider,
                tokenisationManagerProvider,
                tokenisationUtilsProvider,
                analyticsProvider,
                flagProvider
        );
    }

    /**
     * Takes concrete instances in the same order that get resolves them, so it can build the
     * presenter without any Provider wrappers.
     */
    public static TokenisationChoosePaymentMethodPresenter providesTokenisationChoosePaymentMethodPresenter(
            TokenisationModule module, UiAuthTools authTools,
            TokenisationManager tokenisationManager,
            TokenisationUtilsInterface tokenisationUtils, Analytics analytics,
            RemoveWakeAndTapCvmFlag removeWakeAndTapCvmFlag
    ) {
        // A null return from the module raises NullPointerException here instead of handing a null
        // presenter to the consumer.
        return Preconditions.checkNotNullFromProvides(module
                .providesTokenisationChoosePaymentMethodPresenter(authTools, tokenisationManager,
                tokenisationUtils, analytics, removeWakeAndTapCvmFlag));
    }
}
