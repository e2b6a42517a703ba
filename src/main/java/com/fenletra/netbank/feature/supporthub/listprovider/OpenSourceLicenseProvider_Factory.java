/*
 * Dagger factory that hands out one shared factory instance, created lazily through a nested
 * holder class, while each get() call builds a new OpenSourceLicenseProvider through
 * newInstance().
 */
package com.fenletra.netbank.feature.supporthub.listprovider;

import dagger.internal.Factory;

public final class OpenSourceLicenseProvider_Factory implements Factory<OpenSourceLicenseProvider> {

    private static final class InstanceHolder {

        static final OpenSourceLicenseProvider_Factory INSTANCE = new OpenSourceLicenseProvider_Factory();
    }

    @Override
    public OpenSourceLicenseProvider get() {
        return newInstance();
    }

    public static OpenSourceLicenseProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpenSourceLicenseProvider newInstance() {
        return new OpenSourceLicenseProvider();
    }
}
