/*
 * Dagger factory for LimitReductionLocalContentProviderImpl, which needs an Android Context. The
 * factory keeps a Context provider and resolves it each time an instance is built.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.localcontent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class LimitReductionLocalContentProviderImpl_Factory implements Factory<LimitReductionLocalContentProviderImpl> {
    private final Provider<Context> contextProvider;

    @Override
    public LimitReductionLocalContentProviderImpl get() {
        // The provider is queried on every get(), so each new instance receives whatever Context
        // the provider returns at that moment, not one captured when the factory was made.
        return newInstance(contextProvider.get());
    }

    public LimitReductionLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Unlike the parameterless factories, each create() call returns a new factory bound to the
     * given provider.
     */
    public static LimitReductionLocalContentProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new LimitReductionLocalContentProviderImpl_Factory(contextProvider);
    }

    public static LimitReductionLocalContentProviderImpl newInstance(Context context) {
        return new LimitReductionLocalContentProviderImpl(context);
    }
}
