/*
 * Builds EssentialSuperInboundImpl for Dagger from a Context provider. The constructor and create
 * only store the provider; each get reads a context from it and passes it to newInstance, so every
 * get yields a separate EssentialSuperInboundImpl.
 */
package com.fenletra.netbank.ui.essentialsuper.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class EssentialSuperInboundImpl_Factory implements Factory<EssentialSuperInboundImpl> {
    private final Provider<Context> appContextProvider;

    @Override
    public EssentialSuperInboundImpl get() {
        return newInstance(appContextProvider.get());
    }

    public EssentialSuperInboundImpl_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static EssentialSuperInboundImpl_Factory create(Provider<Context> appContextProvider) {
        return new EssentialSuperInboundImpl_Factory(appContextProvider);
    }

    public static EssentialSuperInboundImpl newInstance(Context context) {
        return new EssentialSuperInboundImpl(context);
    }
}
