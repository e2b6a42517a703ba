/*
 * Builds ProductOriginationUpliftNavImpl objects for dependency injection from a Context provider
 * held by the factory; get() reads that provider and constructs a new instance on every call.
 */
package com.fenletra.smartaccess.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ProductOriginationUpliftNavImpl_Factory implements Factory<ProductOriginationUpliftNavImpl> {
    private final Provider<Context> appContextProvider;

    @Override
    public ProductOriginationUpliftNavImpl get() {
        // The provider is read here rather than in the constructor, so no Context is fetched until
        // an instance is requested.
        return newInstance(appContextProvider.get());
    }

    public ProductOriginationUpliftNavImpl_Factory(Provider<Context> appContextProvider2) {
        this.appContextProvider = appContextProvider2;
    }

    public static ProductOriginationUpliftNavImpl_Factory create(Provider<Context> appContextProvider2) {
        return new ProductOriginationUpliftNavImpl_Factory(appContextProvider2);
    }

    public static ProductOriginationUpliftNavImpl newInstance(Context appContext) {
        return new ProductOriginationUpliftNavImpl(appContext);
    }
}
