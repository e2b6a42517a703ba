/*
 * Supplies ProfileCache to Dagger by delegating to ProfileDataModule.provideProfileCache with a
 * coroutine scope and a user login session lifetime. get resolves both providers on each call and
 * passes them, with the held module instance, to the static provideProfileCache. That method
 * rejects a null result from the module. create only wraps its arguments in a new factory.
 */
package com.fenletra.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.profile.cache.ProfileCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileDataModule_ProvideProfileCacheFactory implements Factory<ProfileCache> {
    /**
     * The module instance is held because provideProfileCache is an instance method on it.
     */
    private final ProfileDataModule module;

    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

    public ProfileDataModule_ProvideProfileCacheFactory(ProfileDataModule module,
            Provider<CoroutineScope> appScopeProvider,
            Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    }

    @Override
    public ProfileCache get() {
        return provideProfileCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
    }

    public static ProfileDataModule_ProvideProfileCacheFactory create(ProfileDataModule module,
            Provider<CoroutineScope> appScopeProvider,
            Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        return new ProfileDataModule_ProvideProfileCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
    }

    public static ProfileCache provideProfileCache(ProfileDataModule instance, CoroutineScope appScope,
            UserLoginSessionLifetime userLoginSessionLifetime) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null cache fails here at injection rather than at a later use.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileCache(appScope, userLoginSessionLifetime));
    }
}
