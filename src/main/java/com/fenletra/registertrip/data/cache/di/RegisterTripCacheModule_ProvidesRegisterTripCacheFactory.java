/*
 * Supplies RegisterTripCache instances by delegating to
 * RegisterTripCacheModule.providesRegisterTripCache. The constructor and create only store the
 * module and the two providers, and nothing is resolved until get(). At that point get() pulls a
 * CoroutineScope from appScopeProvider and a UserLoginSessionLifetime, then passes them with the
 * module to the static providesRegisterTripCache.
 */
package com.fenletra.registertrip.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.registertrip.data.cache.RegisterTripCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class RegisterTripCacheModule_ProvidesRegisterTripCacheFactory implements Factory<RegisterTripCache> {
    /**
     * Every get() call goes through this same module instance.
     */
    private final RegisterTripCacheModule module;
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

    public RegisterTripCacheModule_ProvidesRegisterTripCacheFactory(RegisterTripCacheModule module,
            Provider<CoroutineScope> appScopeProvider, Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    }

    @Override
    public RegisterTripCache get() {
        // Both providers are resolved again on each call, scope first and then session lifetime,
        // and none of the results are kept by this factory.
        return providesRegisterTripCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
    }

    public static RegisterTripCacheModule_ProvidesRegisterTripCacheFactory create(RegisterTripCacheModule module,
            Provider<CoroutineScope> appScopeProvider, Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        return new RegisterTripCacheModule_ProvidesRegisterTripCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
    }

    public static RegisterTripCache providesRegisterTripCache(RegisterTripCacheModule instance, CoroutineScope appScope,
            UserLoginSessionLifetime userLoginSessionLifetime) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null cache never reaches callers.
        return Preconditions.checkNotNullFromProvides(instance.providesRegisterTripCache(appScope, userLoginSessionLifetime));
    }
}
