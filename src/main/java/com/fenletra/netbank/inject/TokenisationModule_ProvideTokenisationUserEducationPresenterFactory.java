/*
 * Supplies a TokenisationUserEducationPresenter by passing a TokenisationManager, a
 * PaymentTransactionCompleteListener and an Analytics to TokenisationModule. The three providers
 * are held from construction and only resolved inside get, so their values are fetched on each
 * call rather than when the factory is created. The static provide method makes the module call
 * and the null check, and get is a thin wrapper over it.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation.TokenisationUserEducationPresenter;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;

public final class TokenisationModule_ProvideTokenisationUserEducationPresenterFactory implements Factory<TokenisationUserEducationPresenter> {
    private final TokenisationModule module;

    private final Provider<TokenisationManager> tokenisationManagerProvider;

    /**
     * Yields a PaymentTransactionCompleteListener, which reaches the module as its second
     * argument, called manager in the static provide method.
     */
    private final Provider<PaymentTransactionCompleteListener> educationMessageManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public TokenisationUserEducationPresenter get() {
        // Providers are resolved in the order manager, listener, analytics; an exception from any
        // of them stops the call before the module is invoked.
        return provideTokenisationUserEducationPresenter(module, tokenisationManagerProvider
                .get(), educationMessageManagerProvider
                .get(), analyticsProvider
                .get());
    }

    public TokenisationModule_ProvideTokenisationUserEducationPresenterFactory(
            TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<PaymentTransactionCompleteListener> educationMessageManagerProvider,
            Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.educationMessageManagerProvider = educationMessageManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvideTokenisationUserEducationPresenterFactory create(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<PaymentTransactionCompleteListener> educationMessageManagerProvider,
            Provider<Analytics> analyticsProvider
    ) {
        return new TokenisationModule_ProvideTokenisationUserEducationPresenterFactory(
                module,
                tokenisationManagerProvider,
                educationMessageManagerProvider,
                analyticsProvider
        );
    }

    public static TokenisationUserEducationPresenter provideTokenisationUserEducationPresenter(
            TokenisationModule module, TokenisationManager tokenisationManager,
            PaymentTransactionCompleteListener manager, Analytics analytics
    ) {
        // A null return from the module method triggers a NullPointerException here rather than
        // reaching the injected consumer.
        return Preconditions.checkNotNullFromProvides(module.provideTokenisationUserEducationPresenter(tokenisationManager, manager,
                analytics));
    }
}
