/*
 * Supplies an SSLSocketFactoryProvider made by ServiceFactoryModule.providesSSLSocketFactory from
 * an X509TrustManager. get() resolves the trust manager provider and passes it through the static
 * method, which rejects a null result with NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.ssl.SSLSocketFactoryProvider;

import javax.net.ssl.X509TrustManager;

public final class ServiceFactoryModule_ProvidesSSLSocketFactoryFactory implements Factory<SSLSocketFactoryProvider> {
    private final ServiceFactoryModule module;
    /**
     * Takes the type the DP trust manager factory supplies. The binding actually used is set by
     * whoever calls create or the constructor.
     */
    private final Provider<X509TrustManager> trustManagerProvider;

    @Override
    public SSLSocketFactoryProvider get() {
        return providesSSLSocketFactory(module, trustManagerProvider.get());
    }

    public ServiceFactoryModule_ProvidesSSLSocketFactoryFactory(final ServiceFactoryModule module, final Provider<X509TrustManager> trustManagerProvider) {
        this.module = module;
        this.trustManagerProvider = trustManagerProvider;
    }

    public static ServiceFactoryModule_ProvidesSSLSocketFactoryFactory create(final ServiceFactoryModule module, final Provider<X509TrustManager> trustManagerProvider) {
        return new ServiceFactoryModule_ProvidesSSLSocketFactoryFactory(module, trustManagerProvider);
    }

    /**
     * Lets a caller with a trust manager at hand skip the Provider.
     */
    public static SSLSocketFactoryProvider providesSSLSocketFactory(final ServiceFactoryModule module, final X509TrustManager trustManager) {
        return Preconditions.checkNotNull(module.providesSSLSocketFactory(trustManager));
    }
}
