/*
 * Builds ZeroProductOriginationCacheLifetime objects for Dagger from a CoroutineScope supplied by
 * a Provider. get pulls a scope and hands it to newInstance, so each get call constructs a new
 * object. create and newInstance let callers wrap a provider or pass a scope directly.
 */
package com.fenletra.netbank.zpoonboarding.data.api.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ZeroProductOriginationCacheLifetime_Factory implements Factory<ZeroProductOriginationCacheLifetime> {
    private final Provider<CoroutineScope> scopeProvider;

    public ZeroProductOriginationCacheLifetime_Factory(Provider<CoroutineScope> provider) {
        this.scopeProvider = provider;
    }

    public static ZeroProductOriginationCacheLifetime_Factory create(Provider<CoroutineScope> provider) {
        return new ZeroProductOriginationCacheLifetime_Factory(provider);
    }

    public static ZeroProductOriginationCacheLifetime newInstance(CoroutineScope coroutineScope) {
        return new ZeroProductOriginationCacheLifetime(coroutineScope);
    }

    @Override
    public ZeroProductOriginationCacheLifetime get() {
        return newInstance(this.scopeProvider.get());
    }
}
