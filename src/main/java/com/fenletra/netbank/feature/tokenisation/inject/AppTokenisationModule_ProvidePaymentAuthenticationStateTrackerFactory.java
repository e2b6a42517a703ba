/*
 * Exposes the concrete TokenisationPaymentAuthenticationStateTracker under the
 * PaymentAuthenticationStateTracker type by handing it to the module's
 * providePaymentAuthenticationStateTracker. Code that asks for the general type receives whatever
 * that module method returns for the concrete tracker. The concrete tracker is built by the
 * ProvideTokenisationPaymentAuthenticationStateTracker factory from a DeviceAuthenticationTracker.
 * The customer verification listener factory consumes the same concrete type.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationStateTracker;
import com.fenletra.netbank.feature.tokenisation.states.TokenisationPaymentAuthenticationStateTracker;

public final class AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory implements Factory<PaymentAuthenticationStateTracker> {
    private final AppTokenisationModule module;
    /**
     * Supplies the concrete tracker; whether each get reuses one instance depends on this
     * provider, not on this class.
     */
    private final Provider<TokenisationPaymentAuthenticationStateTracker> tokenisationPaymentAuthenticationStateTrackerProvider;

    public AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory(AppTokenisationModule module, Provider<TokenisationPaymentAuthenticationStateTracker> tokenisationPaymentAuthenticationStateTrackerProvider2) {
        this.module = module;
        this.tokenisationPaymentAuthenticationStateTrackerProvider = tokenisationPaymentAuthenticationStateTrackerProvider2;
    }

    public static AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory create(AppTokenisationModule module, Provider<TokenisationPaymentAuthenticationStateTracker> tokenisationPaymentAuthenticationStateTrackerProvider2) {
        return new AppTokenisationModule_ProvidePaymentAuthenticationStateTrackerFactory(module, tokenisationPaymentAuthenticationStateTrackerProvider2);
    }

    public static PaymentAuthenticationStateTracker providePaymentAuthenticationStateTracker(AppTokenisationModule instance, TokenisationPaymentAuthenticationStateTracker tokenisationPaymentAuthenticationStateTracker) {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentAuthenticationStateTracker(tokenisationPaymentAuthenticationStateTracker));
    }

    @Override
    public PaymentAuthenticationStateTracker get() {
        // Resolving the concrete tracker first may in turn resolve the device tracker and the
        // broadcast receiver.
        return providePaymentAuthenticationStateTracker(this.module, this.tokenisationPaymentAuthenticationStateTrackerProvider.get());
    }
}
