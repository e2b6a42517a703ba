package com.fenletra.netbank.zpoonboarding.data.api.cache;

import Wc.d_2;
import Wc.h_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory that builds a new ZeroProductOriginationCacheLifetime from a provided CoroutineScope on
 * each call to get.
 */
public final class ZeroProductOriginationCacheLifetime_Factory implements d_2<ZeroProductOriginationCacheLifetime> {
    private final h_2<CoroutineScope> scopeProvider;

    public ZeroProductOriginationCacheLifetime_Factory(h_2<CoroutineScope> provider) {
        this.scopeProvider = provider;
    }

    public static ZeroProductOriginationCacheLifetime_Factory create(h_2<CoroutineScope> provider) {
        return new ZeroProductOriginationCacheLifetime_Factory(provider);
    }

    public static ZeroProductOriginationCacheLifetime newInstance(CoroutineScope coroutineScope) {
        return new ZeroProductOriginationCacheLifetime(coroutineScope);
    }

    @Override
    public ZeroProductOriginationCacheLifetime get() {
        // The scope is read from the provider on every call, so each instance gets whatever scope
        // the provider hands out at that moment.
        return newInstance(this.scopeProvider.get());
    }
}
