/*
 * Builds CloseAccountLocalContentProviderImpl from an Android Context supplied by a provider.
 * get() resolves the context and hands it to newInstance(), which only calls the constructor.
 * create() just wraps the provider.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.contentprovider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CloseAccountLocalContentProviderImpl_Factory implements Factory<CloseAccountLocalContentProviderImpl> {
    private final Provider<Context> contextProvider;

    public CloseAccountLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The context is fetched again on every call, so each new instance gets whatever the context
     * provider returns at that moment.
     */
    @Override
    public CloseAccountLocalContentProviderImpl get() {
        return newInstance(contextProvider.get());
    }

    public static CloseAccountLocalContentProviderImpl_Factory create(
            Provider<Context> contextProvider) {
        return new CloseAccountLocalContentProviderImpl_Factory(contextProvider);
    }

    public static CloseAccountLocalContentProviderImpl newInstance(Context context) {
        return new CloseAccountLocalContentProviderImpl(context);
    }
}
