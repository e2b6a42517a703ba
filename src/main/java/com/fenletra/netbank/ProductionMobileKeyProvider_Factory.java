/*
 * Builds ProductionMobileKeyProvider instances for Dagger, with no dependencies. create returns
 * one shared factory held in a holder class that loads only on first use. get and newInstance
 * return a new provider on each call.
 */
package com.fenletra.netbank;

import dagger.internal.Factory;

public final class ProductionMobileKeyProvider_Factory implements Factory<ProductionMobileKeyProvider> {

    @Override
    public ProductionMobileKeyProvider get() {
        return newInstance();
    }

    public static ProductionMobileKeyProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductionMobileKeyProvider newInstance() {
        return new ProductionMobileKeyProvider();
    }

    private static final class InstanceHolder {
        static final ProductionMobileKeyProvider_Factory INSTANCE = new ProductionMobileKeyProvider_Factory();
    }
}
