/*
 * Supplies a TokenRemappingRepository to Dagger by passing a TokenRemappingServiceManager to the
 * module's provideTokenRemappingServiceManager method, so the manager is what callers of the
 * repository type receive. Each get() fetches a manager from the provider and passes it through
 * the static helper, which also rejects a null result.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingRepository;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager;

public final class TokenRemappingServiceManagerModule_ProvideTokenRemappingServiceManagerFactory implements Factory<TokenRemappingRepository> {
    private final TokenRemappingServiceManagerModule module;
    private final Provider<TokenRemappingServiceManager> tokenRemappingServiceManagerProvider;

    public TokenRemappingServiceManagerModule_ProvideTokenRemappingServiceManagerFactory(TokenRemappingServiceManagerModule module, Provider<TokenRemappingServiceManager> tokenRemappingServiceManagerProvider) {
        this.module = module;
        this.tokenRemappingServiceManagerProvider = tokenRemappingServiceManagerProvider;
    }

    @Override
    public TokenRemappingRepository get() {
        // A manager is requested from the provider on every call, so whether instances are shared
        // depends on how that provider is scoped.
        return provideTokenRemappingServiceManager(this.module, this.tokenRemappingServiceManagerProvider.get());
    }

    /**
     * The static create stores both arguments unchanged and adds no checks or caching of its own.
     */
    public static TokenRemappingServiceManagerModule_ProvideTokenRemappingServiceManagerFactory create(TokenRemappingServiceManagerModule module, Provider<TokenRemappingServiceManager> tokenRemappingServiceManagerProvider) {
        return new TokenRemappingServiceManagerModule_ProvideTokenRemappingServiceManagerFactory(module, tokenRemappingServiceManagerProvider);
    }

    public static TokenRemappingRepository provideTokenRemappingServiceManager(TokenRemappingServiceManagerModule module, TokenRemappingServiceManager tokenRemappingServiceManager) {
        // checkNotNullFromProvides throws if the module returns null, so a null repository is
        // never injected.
        return Preconditions.checkNotNullFromProvides(module.provideTokenRemappingServiceManager(tokenRemappingServiceManager));
    }
}
