package com.fenletra.netbank.feature.tokenisation.inject;

import Wc.Factory;
import Wc.Preconditions;
import Wc.Provider2;

import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationStateTracker;
import com.fenletra.netbank.feature.tokenisation.states.TokenisationPaymentAuthenticationStateTracker;

/**
 * Exposes the concrete TokenisationPaymentAuthenticationStateTracker as the
 * PaymentAuthenticationStateTracker type, letting consumers depend on that type alone.
 */
public final class AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory implements Factory<PaymentAuthenticationStateTracker> {
    private final AppTokenisationModule module;
    private final Provider2<TokenisationPaymentAuthenticationStateTracker> tokenisationPaymentAuthenticationStateTrackerProvider;

    public AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory(AppTokenisationModule module, Provider2<TokenisationPaymentAuthenticationStateTracker> tokenisationPaymentAuthenticationStateTrackerProvider2) {
        this.module = module;
        this.tokenisationPaymentAuthenticationStateTrackerProvider = tokenisationPaymentAuthenticationStateTrackerProvider2;
    }

    public static AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory create(AppTokenisationModule module, Provider2<TokenisationPaymentAuthenticationStateTracker> tokenisationPaymentAuthenticationStateTrackerProvider2) {
        return new AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory(module, tokenisationPaymentAuthenticationStateTrackerProvider2);
    }

    /**
     * The module may return the same object it receives or a wrapper around it; in either case a
     * null return fails here.
     */
    public static PaymentAuthenticationStateTracker providePaymentAuthenticationStateTracker(AppTokenisationModule instance, TokenisationPaymentAuthenticationStateTracker tokenisationPaymentAuthenticationStateTracker) {
        return Preconditions.f(instance.providePaymentAuthenticationStateTracker(tokenisationPaymentAuthenticationStateTracker));
    }

    @Override
    public PaymentAuthenticationStateTracker get() {
        // Code that injects the concrete tracker and code that injects this type see one object
        // only if the concrete binding is scoped.
        return providePaymentAuthenticationStateTracker(this.module, this.tokenisationPaymentAuthenticationStateTrackerProvider.get());
    }
}
