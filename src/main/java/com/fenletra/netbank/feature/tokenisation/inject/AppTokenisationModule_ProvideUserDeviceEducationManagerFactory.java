/*
 * Binds a PaymentTransactionCompleteListener, obtained from the module method named
 * provideUserDeviceEducationManager, given a TokenisationUtilsInterface drawn from its provider.
 * Consumers request the declared type, not the method name, so any class injecting
 * PaymentTransactionCompleteListener receives this module's result.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class AppTokenisationModule_ProvideUserDeviceEducationManagerFactory implements Factory<PaymentTransactionCompleteListener> {
    private final AppTokenisationModule module;
    /**
     * The only dependency; it is resolved when get runs.
     */
    private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

    public AppTokenisationModule_ProvideUserDeviceEducationManagerFactory(AppTokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider2) {
        this.module = module;
        this.tokenisationUtilsProvider = tokenisationUtilsProvider2;
    }

    public static AppTokenisationModule_ProvideUserDeviceEducationManagerFactory create(AppTokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider2) {
        return new AppTokenisationModule_ProvideUserDeviceEducationManagerFactory(module, tokenisationUtilsProvider2);
    }

    public static PaymentTransactionCompleteListener provideUserDeviceEducationManager(AppTokenisationModule instance, TokenisationUtilsInterface tokenisationUtilsInterface) {
        // A null from the module throws NullPointerException, so the listener is never handed out
        // as null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserDeviceEducationManager(tokenisationUtilsInterface));
    }

    @Override
    public PaymentTransactionCompleteListener get() {
        // Each call resolves the utils and then asks the module for a listener.
        return provideUserDeviceEducationManager(this.module, this.tokenisationUtilsProvider.get());
    }
}
