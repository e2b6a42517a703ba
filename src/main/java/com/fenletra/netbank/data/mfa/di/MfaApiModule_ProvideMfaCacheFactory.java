/*
 * Supplies an MfaCache to the Dagger object graph. On each get() call it takes an application
 * coroutine scope and a user login-session lifetime from their providers and passes them to the
 * module's provideMfaCache. The static create method builds the factory from the module and the
 * two providers. The static provideMfaCache can also be called directly with values already in
 * hand.
 */
package com.fenletra.netbank.data.mfa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.data.mfa.cache.MfaCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class MfaApiModule_ProvideMfaCacheFactory implements Factory<MfaCache> {
    private final MfaApiModule module;

    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

    public MfaApiModule_ProvideMfaCacheFactory(MfaApiModule module,
                                               Provider<CoroutineScope> appScopeProvider,
                                               Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    }

    @Override
    public MfaCache get() {
        // Each call asks both providers again and calls the module again; this factory holds no
        // MfaCache instance of its own.
        return provideMfaCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
    }

    public static MfaApiModule_ProvideMfaCacheFactory create(MfaApiModule module,
                                                             Provider<CoroutineScope> appScopeProvider,
                                                             Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        return new MfaApiModule_ProvideMfaCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
    }

    public static MfaCache provideMfaCache(MfaApiModule instance, CoroutineScope appScope,
                                           UserLoginSessionLifetime userLoginSessionLifetime) {
        // A null from the module method throws here, so a consumer never receives a null cache.
        return Preconditions.checkNotNullFromProvides(instance.provideMfaCache(appScope, userLoginSessionLifetime));
    }
}
