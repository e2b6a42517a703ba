/*
 * Dagger factory that obtains the intelligent friction payments content cache from the data
 * module, passing it an application coroutine scope and a user login session lifetime. Each get()
 * call resolves both providers and hands them with the module to the static provide method, which
 * calls the module's own method and rejects a null result. The module is held as a plain object,
 * not a provider, because the cache comes from an instance method on it.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.intelligentfrictionpayments.data.cache.IntelligentFrictionPaymentsContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentCacheFactory implements Factory<IntelligentFrictionPaymentsContentCache> {
    /**
     * Module whose instance method actually builds the cache; it must be non-null for get() to
     * work.
     */
    private final IntelligentFrictionsPaymentsDataModule module;

    /**
     * Supplies the coroutine scope handed to the cache on each get() call.
     */
    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

    public IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentCacheFactory(
            IntelligentFrictionsPaymentsDataModule module, Provider<CoroutineScope> appScopeProvider,
            Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    }

    @Override
    public IntelligentFrictionPaymentsContentCache get() {
        // Resolves the scope before the session lifetime, matching the module method's parameter
        // order; no result is cached in this factory.
        return provideIntelligentFrictionPaymentsContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
    }

    public static IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentCacheFactory create(
            IntelligentFrictionsPaymentsDataModule module, Provider<CoroutineScope> appScopeProvider,
            Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
        return new IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
    }

    /**
     * Callable directly with a module and ready-made arguments, bypassing the providers.
     */
    public static IntelligentFrictionPaymentsContentCache provideIntelligentFrictionPaymentsContentCache(
            IntelligentFrictionsPaymentsDataModule instance, CoroutineScope appScope,
            UserLoginSessionLifetime userLoginSessionLifetime) {
        // Preconditions.checkNotNull throws NullPointerException if the module method returns
        // null, so a null cache never reaches its consumers.
        return Preconditions.checkNotNull(instance.provideIntelligentFrictionPaymentsContentCache(appScope, userLoginSessionLifetime));
    }
}
