/*
 * Builds CloseAccountContentMapperImpl from a provider of the local content provider interface.
 * get() resolves that provider and passes the result to newInstance(), which only calls the
 * constructor. create() just wraps the provider.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.closeaccount.contentprovider.CloseAccountLocalContentProvider;

public final class CloseAccountContentMapperImpl_Factory implements Factory<CloseAccountContentMapperImpl> {
    private final Provider<CloseAccountLocalContentProvider> closeAccountLocalContentProvider;

    public CloseAccountContentMapperImpl_Factory(
            Provider<CloseAccountLocalContentProvider> closeAccountLocalContentProvider) {
        this.closeAccountLocalContentProvider = closeAccountLocalContentProvider;
    }

    /**
     * Each call constructs a new mapper. Whether the content provider it receives is shared
     * depends on how that provider is bound.
     */
    @Override
    public CloseAccountContentMapperImpl get() {
        return newInstance(closeAccountLocalContentProvider.get());
    }

    public static CloseAccountContentMapperImpl_Factory create(
            Provider<CloseAccountLocalContentProvider> closeAccountLocalContentProvider) {
        return new CloseAccountContentMapperImpl_Factory(closeAccountLocalContentProvider);
    }

    /**
     * Usable directly by code that already holds a content provider, without any provider lookup.
     */
    public static CloseAccountContentMapperImpl newInstance(CloseAccountLocalContentProvider closeAccountLocalContentProvider) {
        return new CloseAccountContentMapperImpl(closeAccountLocalContentProvider);
    }
}
