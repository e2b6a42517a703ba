/*
 * Dagger Factory for SessionCountProvider that holds two Providers, one for DataStorageV2 and one
 * for FeaturePageSessionCache. Each get() resolves both providers in that order and hands the
 * results to newInstance, which constructs a new SessionCountProvider. create() and the
 * constructor only store the providers, so every lookup waits until get().
 */
package com.fenletra.netbank.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.featurepageimpression.FeaturePageSessionCache;
import com.fenletra.storage.DataStorageV2;

public final class SessionCountProvider_Factory implements Factory<SessionCountProvider> {
    private final Provider<DataStorageV2> storageProvider;
    private final Provider<FeaturePageSessionCache> sessionCacheProvider;

    public SessionCountProvider_Factory(Provider<DataStorageV2> storageProvider,
                                        Provider<FeaturePageSessionCache> sessionCacheProvider) {

        this.storageProvider = storageProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public SessionCountProvider get() {
        return newInstance(storageProvider.get(), sessionCacheProvider.get());
    }

    public static SessionCountProvider_Factory create(Provider<DataStorageV2> storageProvider,
                                                      Provider<FeaturePageSessionCache> sessionCacheProvider) {
        return new SessionCountProvider_Factory(storageProvider, sessionCacheProvider);
    }

    /**
     * Arguments reach the constructor in the same order, storage first and cache second; because
     * their types differ, swapping them would not compile.
     */
    public static SessionCountProvider newInstance(DataStorageV2 storageProvider, FeaturePageSessionCache sessionCacheProvider) {
        return new SessionCountProvider(storageProvider, sessionCacheProvider);
    }
}
