/*
 * Supplies an OkHttpClient from
 * ServiceFactoryModule.providesHttpClientForUnAuthenticatedDpServices, built from a base
 * OkHttpClient, an SSLSocketFactoryProvider and an Environment. Unlike the other DP client
 * factories here, it takes no DpCallInterceptor and passes the base client first rather than
 * second. get() resolves the three providers and the static method rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.ssl.SSLSocketFactoryProvider;
import com.fenletra.tools.environments.config.Environment;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory implements Factory<OkHttpClient> {
    private final ServiceFactoryModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider;
    private final Provider<Environment> environmentProvider;

    @Override
    public OkHttpClient get() {
        // Arguments are resolved left to right, client first, so their side effects run in that
        // order and any provider failure prevents the later ones.
        return providesHttpClientForUnAuthenticatedDpServices(module, okHttpClientProvider.get(), sslSocketFactoryProvider.get(), environmentProvider.get());
    }

    public ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory(final ServiceFactoryModule module, final Provider<OkHttpClient> okHttpClientProvider, final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider<Environment> environmentProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.environmentProvider = environmentProvider;
    }

    public static ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory create(final ServiceFactoryModule module, final Provider<OkHttpClient> okHttpClientProvider, final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider<Environment> environmentProvider) {
        return new ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory(module, okHttpClientProvider, sslSocketFactoryProvider, environmentProvider);
    }

    /**
     * The parameter order here is client, SSL provider, environment. Reordering it to match the
     * sibling factories would not compile against the module method unless that method changes
     * too, since the first two types differ.
     */
    public static OkHttpClient providesHttpClientForUnAuthenticatedDpServices(final ServiceFactoryModule module, final OkHttpClient okHttpClient, final SSLSocketFactoryProvider sslSocketFactoryProvider, final Environment environment) {
        return Preconditions.checkNotNull(module.providesHttpClientForUnAuthenticatedDpServices(okHttpClient, sslSocketFactoryProvider, environment));
    }
}
