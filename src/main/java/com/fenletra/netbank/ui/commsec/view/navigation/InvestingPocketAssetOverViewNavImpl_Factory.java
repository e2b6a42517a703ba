/*
 * Builds InvestingPocketAssetOverViewNavImpl objects. get takes a Context from the provider and
 * delegates to newInstance, so every call returns a new object rather than a cached one. create is
 * the static way to wrap a provider in this factory.
 */
package com.fenletra.netbank.ui.commsec.view.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class InvestingPocketAssetOverViewNavImpl_Factory implements Factory<InvestingPocketAssetOverViewNavImpl> {
    private final Provider<Context> appContextProvider;

    public InvestingPocketAssetOverViewNavImpl_Factory(Provider<Context> appContext) {
        this.appContextProvider = appContext;
    }

    @Override
    public InvestingPocketAssetOverViewNavImpl get() {
        return newInstance(this.appContextProvider.get());
    }

    public static InvestingPocketAssetOverViewNavImpl_Factory create(Provider<Context> appContext) {
        return new InvestingPocketAssetOverViewNavImpl_Factory(appContext);
    }

    public static InvestingPocketAssetOverViewNavImpl newInstance(Context appContext) {
        return new InvestingPocketAssetOverViewNavImpl(appContext);
    }
}
