/*
 * Supplies HelpCache instances for dependency injection by delegating to a HelpCacheModule. Each
 * get() takes a coroutine scope and a session lifetime from its two providers, hands them to the
 * module's provideHelpCache, and rejects a null result.
 */
package com.fenletra.helpandsupport.help.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helpandsupport.help.data.cache.HelpCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HelpCacheModule_ProvideHelpCacheFactory implements Factory<HelpCache> {
    /**
     * This module's provideHelpCache does the actual construction. The factory keeps no instance,
     * so each get() call invokes the module again.
     */
    private final HelpCacheModule module;

    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

    public HelpCacheModule_ProvideHelpCacheFactory(HelpCacheModule module,
                                                   Provider<CoroutineScope> appScopeProvider,
                                                   Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    }

    @Override
    public HelpCache get() {
        // Both providers are queried on every call, in argument order: the scope first, then the
        // session lifetime.
        return provideHelpCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
    }

    public static HelpCacheModule_ProvideHelpCacheFactory create(HelpCacheModule module,
                                                                 Provider<CoroutineScope> appScopeProvider,
                                                                 Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        return new HelpCacheModule_ProvideHelpCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
    }

    /**
     * Static entry point that needs no factory instance. checkNotNullFromProvides throws if the
     * module returns null, so a caller never receives a null HelpCache.
     */
    public static HelpCache provideHelpCache(HelpCacheModule instance,
                                             CoroutineScope appScope,
                                             UserLoginSessionLifetime userLoginSessionLifetime) {
        return Preconditions.checkNotNullFromProvides(instance.provideHelpCache(appScope, userLoginSessionLifetime));
    }
}
