/*
 * Creates EverydayInvestingNavImpl objects for Dagger. get reads an application Context from the
 * stored provider and passes it to newInstance, which builds a new instance on every call. create
 * only wraps the given provider in a factory.
 */
package com.fenletra.netbank.ui.commsec.view.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class EverydayInvestingNavImpl_Factory implements Factory<EverydayInvestingNavImpl> {
    private final Provider<Context> appContextProvider;

    public EverydayInvestingNavImpl_Factory(Provider<Context> appContext) {
        this.appContextProvider = appContext;
    }

    @Override
    public EverydayInvestingNavImpl get() {
        return newInstance(this.appContextProvider.get());
    }

    public static EverydayInvestingNavImpl_Factory create(Provider<Context> appContext) {
        return new EverydayInvestingNavImpl_Factory(appContext);
    }

    public static EverydayInvestingNavImpl newInstance(Context appContext) {
        return new EverydayInvestingNavImpl(appContext);
    }
}
