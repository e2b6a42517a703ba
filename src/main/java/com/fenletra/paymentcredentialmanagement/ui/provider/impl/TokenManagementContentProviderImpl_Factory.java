package com.fenletra.paymentcredentialmanagement.ui.provider.impl;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * Factory that builds TokenManagementContentProviderImpl from an Android Context.
 */
public final class TokenManagementContentProviderImpl_Factory implements d_2<TokenManagementContentProviderImpl> {
    private final h_2<Context> contextProvider;

    public TokenManagementContentProviderImpl_Factory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TokenManagementContentProviderImpl get() {
        // The Context comes from the provider on every call; this factory stores no Context of its
        // own.
        return newInstance(this.contextProvider.get());
    }

    public static TokenManagementContentProviderImpl_Factory create(h_2<Context> contextProvider) {
        return new TokenManagementContentProviderImpl_Factory(contextProvider);
    }

    public static TokenManagementContentProviderImpl newInstance(Context context) {
        return new TokenManagementContentProviderImpl(context);
    }
}
