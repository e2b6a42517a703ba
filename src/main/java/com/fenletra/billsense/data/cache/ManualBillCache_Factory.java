/*
 * Builds ManualBillCache objects for the dependency graph: the factory keeps two providers, and
 * each get call pulls a coroutine scope and a cache lifetime from them and passes both through
 * newInstance to the cache constructor.
 */
package com.fenletra.billsense.data.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;

import kotlinx.coroutines.CoroutineScope;

/**
 * This factory is used to create an instance of ManualBillCache
 * configured with the lifetime for the cache.
 *
 * @see ManualBillCache
 */
public final class ManualBillCache_Factory implements Factory<ManualBillCache> {

    /**
     * This provider is asked again on every get call, so whether caches share one scope depends on
     * how the provider is bound.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<AccountsListCacheLifeTime> lifetimeProvider;

    public ManualBillCache_Factory(
        Provider<CoroutineScope> coroutineScope,
        Provider<AccountsListCacheLifeTime> lifetimeProvider
    ) {
        this.coroutineScopeProvider = coroutineScope;
        this.lifetimeProvider = lifetimeProvider;
    }

    @Override
    public ManualBillCache get() {
        return newInstance(
            coroutineScopeProvider.get(),
            lifetimeProvider.get()
        );
    }

    public static ManualBillCache_Factory create(
        Provider<CoroutineScope> coroutineScope,
        Provider<AccountsListCacheLifeTime> lifetimeProvider
    ) {
        return new ManualBillCache_Factory(coroutineScope, lifetimeProvider);
    }

    /**
     * The second parameter is the lifetime value itself, despite being named lifetimeProvider;
     * callers that already hold both objects can build a cache here without providers.
     */
    public static ManualBillCache newInstance(
        CoroutineScope coroutineScope, AccountsListCacheLifeTime lifetimeProvider
    ) {
        return new ManualBillCache(coroutineScope, lifetimeProvider);
    }
}
