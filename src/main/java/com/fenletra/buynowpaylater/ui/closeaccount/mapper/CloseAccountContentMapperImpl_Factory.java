package com.fenletra.buynowpaylater.ui.closeaccount.mapper;

import providers.Factory;
import providers.Provider2;

import com.fenletra.buynowpaylater.ui.closeaccount.contentprovider.CloseAccountLocalContentProvider;

/**
 * Builds the mapper around the local content provider.
 */
public final class CloseAccountContentMapperImpl_Factory implements Factory<CloseAccountContentMapperImpl> {
    private final Provider2<CloseAccountLocalContentProvider> closeAccountLocalContentProvider;

    public CloseAccountContentMapperImpl_Factory(
            Provider2<CloseAccountLocalContentProvider> closeAccountLocalContentProvider) {
        this.closeAccountLocalContentProvider = closeAccountLocalContentProvider;
    }

    @Override
    public CloseAccountContentMapperImpl get() {
        // Each get() makes a new mapper with whatever content provider the provider returns at
        // that time.
        return newInstance(closeAccountLocalContentProvider.get());
    }

    public static CloseAccountContentMapperImpl_Factory create(
            Provider2<CloseAccountLocalContentProvider> closeAccountLocalContentProvider) {
        return new CloseAccountContentMapperImpl_Factory(closeAccountLocalContentProvider);
    }

    public static CloseAccountContentMapperImpl newInstance(CloseAccountLocalContentProvider closeAccountLocalContentProvider) {
        return new CloseAccountContentMapperImpl(closeAccountLocalContentProvider);
    }
}
