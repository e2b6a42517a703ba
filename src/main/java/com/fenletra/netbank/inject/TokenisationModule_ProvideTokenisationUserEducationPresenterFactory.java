package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation.TokenisationUserEducationPresenter;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;

/**
 * Factory for TokenisationUserEducationPresenter. The field named educationMessageManagerProvider
 * supplies a PaymentTransactionCompleteListener.
 */
public final class TokenisationModule_ProvideTokenisationUserEducationPresenterFactory implements d_2<TokenisationUserEducationPresenter> {
    private final TokenisationModule module;

    private final h_2<TokenisationManager> tokenisationManagerProvider;

    private final h_2<PaymentTransactionCompleteListener> educationMessageManagerProvider;

    private final h_2<Analytics> analyticsProvider;

    /**
     * Resolves the three providers in argument order (manager, listener, analytics) and builds a
     * new presenter through the module on every call.
     */
    @Override
    public TokenisationUserEducationPresenter get() {
        return provideTokenisationUserEducationPresenter(module, tokenisationManagerProvider
                .get(), educationMessageManagerProvider
                .get(), analyticsProvider
                .get());
    }

    /**
     * Stores the providers unchecked. Their order must match the parameter order of the module
     * method, which create() and get() both rely on.
     */
    public TokenisationModule_ProvideTokenisationUserEducationPresenterFactory(
            TokenisationModule module, h_2<TokenisationManager> tokenisationManagerProvider,
            h_2<PaymentTransactionCompleteListener> educationMessageManagerProvider,
            h_2<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.educationMessageManagerProvider = educationMessageManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TokenisationModule_ProvideTokenisationUserEducationPresenterFactory create(
            TokenisationModule module,
            h_2<TokenisationManager> tokenisationManagerProvider,
            h_2<PaymentTransactionCompleteListener> educationMessageManagerProvider,
            h_2<Analytics> analyticsProvider
    ) {
        return new TokenisationModule_ProvideTokenisationUserEducationPresenterFactory(
                module,
                tokenisationManagerProvider,
                educationMessageManagerProvider,
                analyticsProvider
        );
    }

    /**
     * The listener arrives here under the name manager and is passed on as the second argument.
     * Swapping it with tokenisationManager would not compile, because the two types differ.
     */
    public static TokenisationUserEducationPresenter provideTokenisationUserEducationPresenter(
            TokenisationModule module, TokenisationManager tokenisationManager,
            PaymentTransactionCompleteListener manager, Analytics analytics
    ) {
        return g_2.f(module.provideTokenisationUserEducationPresenter(tokenisationManager, manager,
                analytics));
    }
}
