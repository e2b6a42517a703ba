/*
 * Dagger Factory for PageCountProvider that keeps a Provider of DataStorageV2. On each get() it
 * asks that provider for storage and passes it to newInstance, so every call builds a fresh
 * PageCountProvider.
 */
package com.fenletra.netbank.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;

public final class PageCountProvider_Factory implements Factory<PageCountProvider> {
    private final Provider<DataStorageV2> storageProvider;

    public PageCountProvider_Factory(Provider<DataStorageV2> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public PageCountProvider get() {
        return newInstance(storageProvider.get());
    }

    /**
     * Only wraps the provider; no storage is fetched until get() runs.
     */
    public static PageCountProvider_Factory create(Provider<DataStorageV2> storageProvider) {
        return new PageCountProvider_Factory(storageProvider);
    }

    public static PageCountProvider newInstance(DataStorageV2 storageProvider) {
        return new PageCountProvider(storageProvider);
    }
}
