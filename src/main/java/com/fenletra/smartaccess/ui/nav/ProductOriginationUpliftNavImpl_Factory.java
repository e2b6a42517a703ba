package com.fenletra.smartaccess.ui.nav;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

public final class ProductOriginationUpliftNavImpl_Factory implements d_2<ProductOriginationUpliftNavImpl> {
    private final h_2<Context> appContextProvider;

    @Override
    public ProductOriginationUpliftNavImpl get() {
        // Each call reads the context from the provider and passes it to newInstance. Every get()
        // therefore builds a new ProductOriginationUpliftNavImpl.
        return newInstance(appContextProvider.get());
    }

    public ProductOriginationUpliftNavImpl_Factory(h_2<Context> appContextProvider2) {
        this.appContextProvider = appContextProvider2;
    }

    /**
     * Equivalent to calling the constructor; it exists as a static entry point.
     */
    public static ProductOriginationUpliftNavImpl_Factory create(h_2<Context> appContextProvider2) {
        return new ProductOriginationUpliftNavImpl_Factory(appContextProvider2);
    }

    public static ProductOriginationUpliftNavImpl newInstance(Context appContext) {
        return new ProductOriginationUpliftNavImpl(appContext);
    }
}
