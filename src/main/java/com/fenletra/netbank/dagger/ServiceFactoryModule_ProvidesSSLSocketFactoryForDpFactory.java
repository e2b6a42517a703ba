/*
 * Supplies an SSLSocketFactoryProvider from ServiceFactoryModule.providesSSLSocketFactoryForDp,
 * with the same shape as the non-DP SSL socket factory factory; only the module method called
 * differs. get() resolves the X509TrustManager provider each time, and the static method turns a
 * null result into a NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.ssl.SSLSocketFactoryProvider;

import javax.net.ssl.X509TrustManager;

public final class ServiceFactoryModule_ProvidesSSLSocketFactoryForDpFactory implements Factory<SSLSocketFactoryProvider> {
    private final ServiceFactoryModule module;
    private final Provider<X509TrustManager> trustManagerProvider;

    /**
     * Nothing is cached here: each call asks the trust manager provider again and calls the module
     * again.
     */
    @Override
    public SSLSocketFactoryProvider get() {
        return providesSSLSocketFactoryForDp(module, trustManagerProvider.get());
    }

    public ServiceFactoryModule_ProvidesSSLSocketFactoryForDpFactory(final ServiceFactoryModule module, final Provider<X509TrustManager> trustManagerProvider) {
        this.module = module;
        this.trustManagerProvider = trustManagerProvider;
    }

    public static ServiceFactoryModule_ProvidesSSLSocketFactoryForDpFactory create(final ServiceFactoryModule module, final Provider<X509TrustManager> trustManagerProvider) {
        return new ServiceFactoryModule_ProvidesSSLSocketFactoryForDpFactory(module, trustManagerProvider);
    }

    public static SSLSocketFactoryProvider providesSSLSocketFactoryForDp(final ServiceFactoryModule module, final X509TrustManager trustManager) {
        return Preconditions.checkNotNull(module.providesSSLSocketFactoryForDp(trustManager));
    }
}
