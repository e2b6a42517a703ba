/*
 * Creates TokenManagementContentProviderImpl instances for Dagger by passing the Context taken
 * from the provider to its constructor.
 */
package com.fenletra.paymentcredentialmanagement.ui.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class TokenManagementContentProviderImpl_Factory implements Factory<TokenManagementContentProviderImpl> {
    private final Provider<Context> contextProvider;

    public TokenManagementContentProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TokenManagementContentProviderImpl get() {
        // The Context is fetched from the provider and a new instance is built on every call, with
        // no caching.
        return newInstance(this.contextProvider.get());
    }

    public static TokenManagementContentProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new TokenManagementContentProviderImpl_Factory(contextProvider);
    }

    /**
     * newInstance lets callers build the object directly from a Context they already hold.
     */
    public static TokenManagementContentProviderImpl newInstance(Context context) {
        return new TokenManagementContentProviderImpl(context);
    }
}
