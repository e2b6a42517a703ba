/*
 * Adapts a provider method on ContactDetailsCacheModule to Dagger's Factory interface. The module
 * instance is held directly, while the app coroutine scope and the user login session lifetime
 * come from Providers that are resolved on each get(). The static helper calls the module method
 * and rejects a null result. Nothing here caches the cache it returns, so each get() calls the
 * module method again.
 */
package com.fenletra.profile.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ContactDetailsCacheModule_ProvideContactDetailsContentCacheFactory implements Factory<ContactDetailsContentCache> {

    /**
     * Held as an instance rather than a Provider because the provide method is an instance method
     * invoked on the module.
     */
    private final ContactDetailsCacheModule module;

    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

    public ContactDetailsCacheModule_ProvideContactDetailsContentCacheFactory(
            ContactDetailsCacheModule module, Provider<CoroutineScope> appScopeProvider,
            Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    }

    @Override
    public ContactDetailsContentCache get() {
        // Resolves the scope and session lifetime at call time, then delegates to the static
        // helper so that both paths share the same null check.
        return provideContactDetailsContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
    }

    public static ContactDetailsCacheModule_ProvideContactDetailsContentCacheFactory create(
            ContactDetailsCacheModule module, Provider<CoroutineScope> appScopeProvider,
            Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        return new ContactDetailsCacheModule_ProvideContactDetailsContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
    }

    public static ContactDetailsContentCache provideContactDetailsContentCache(
            ContactDetailsCacheModule instance, CoroutineScope appScope,
            UserLoginSessionLifetime userLoginSessionLifetime) {
        // checkNotNullFromProvides throws if the module method returns null, so callers of this
        // factory never receive a null cache.
        return Preconditions.checkNotNullFromProvides(instance.provideContactDetailsContentCache(appScope, userLoginSessionLifetime));
    }
}
