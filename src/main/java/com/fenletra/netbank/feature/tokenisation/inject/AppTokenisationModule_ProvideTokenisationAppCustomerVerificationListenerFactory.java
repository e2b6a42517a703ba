/*
 * Builds the TokenisationAppCustomerVerificationListener by passing a
 * TokenisationPaymentAuthenticationStateTracker to the module's
 * provideTokenisationAppCustomerVerificationListener. Its input is the same concrete tracker type
 * that the PaymentAuthenticationStateTracker factory consumes, so both bindings draw on one
 * tracker provider type. Each get resolves the tracker first and then asks the module for a
 * listener.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener;
import com.fenletra.netbank.feature.tokenisation.states.TokenisationPaymentAuthenticationStateTracker;

public final class AppTokenisationModule_ProvideTokenisationAppCustomerVerificationListenerFactory implements Factory<TokenisationAppCustomerVerificationListener> {
    /**
     * The field name refers to an implementation provider, but the declared type is the concrete
     * payment tracker, and only that type decides what can be passed in.
     */
    private final Provider<TokenisationPaymentAuthenticationStateTracker> authenticationStateTrackerImplProvider;
    private final AppTokenisationModule module;

    public AppTokenisationModule_ProvideTokenisationAppCustomerVerificationListenerFactory(AppTokenisationModule module, Provider<TokenisationPaymentAuthenticationStateTracker> authenticationStateTrackerImplProvider2) {
        this.module = module;
        this.authenticationStateTrackerImplProvider = authenticationStateTrackerImplProvider2;
    }

    public static AppTokenisationModule_ProvideTokenisationAppCustomerVerificationListenerFactory create(AppTokenisationModule module, Provider<TokenisationPaymentAuthenticationStateTracker> authenticationStateTrackerImplProvider2) {
        return new AppTokenisationModule_ProvideTokenisationAppCustomerVerificationListenerFactory(module, authenticationStateTrackerImplProvider2);
    }

    public static TokenisationAppCustomerVerificationListener provideTokenisationAppCustomerVerificationListener(AppTokenisationModule instance, TokenisationPaymentAuthenticationStateTracker authenticationStateTracker) {
        // The parameter name differs from the field name; only position matters when the module is
        // called. A null listener from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTokenisationAppCustomerVerificationListener(authenticationStateTracker));
    }

    @Override
    public TokenisationAppCustomerVerificationListener get() {
        // Fetching the tracker first can trigger the device tracker and receiver chain before the
        // listener is built.
        return provideTokenisationAppCustomerVerificationListener(this.module, this.authenticationStateTrackerImplProvider.get());
    }
}
