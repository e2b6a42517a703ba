/*
 * Supplies an OkHttpClient for DP services by passing an SSLSocketFactoryProvider, a base
 * OkHttpClient, an Environment and a DpCallInterceptor to
 * ServiceFactoryModule.providesHttpClientForDpServices. get() resolves all four providers and then
 * calls the static method, which wraps the module call in a null check. The inputs match the
 * outputs of the SSL socket factory and DP interceptor factories in this package by type, so those
 * factories can feed this one.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpCallInterceptor;
import com.fenletra.helix.ssl.SSLSocketFactoryProvider;
import com.fenletra.tools.environments.config.Environment;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesHttpClientForDpServicesFactory implements Factory<OkHttpClient> {
    private final ServiceFactoryModule module;
    private final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider;
    /**
     * The input client has the same type as the output. If this provider were this factory itself,
     * get() would recurse without end.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<DpCallInterceptor> dpCallInterceptorProvider;

    /**
     * The four providers are resolved left to right on each call, so a failure in one stops the
     * later ones and the module method.
     */
    @Override
    public OkHttpClient get() {
        return providesHttpClientForDpServices(module, sslSocketFactoryProvider.get(), okHttpClientProvider.get(), environmentProvider.get(), dpCallInterceptorProvider.get());
    }

    public ServiceFactoryModule_ProvidesHttpClientForDpServicesFactory(final ServiceFactoryModule module, final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<Environment> environmentProvider, final Provider<DpCallInterceptor> dpCallInterceptorProvider) {
        this.module = module;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.environmentProvider = environmentProvider;
        this.dpCallInterceptorProvider = dpCallInterceptorProvider;
    }

    public static ServiceFactoryModule_ProvidesHttpClientForDpServicesFactory create(final ServiceFactoryModule module, final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<Environment> environmentProvider, final Provider<DpCallInterceptor> dpCallInterceptorProvider) {
        return new ServiceFactoryModule_ProvidesHttpClientForDpServicesFactory(module, sslSocketFactoryProvider, okHttpClientProvider, environmentProvider, dpCallInterceptorProvider);
    }

    /**
     * A null from the module raises NullPointerException.
     */
    public static OkHttpClient providesHttpClientForDpServices(final ServiceFactoryModule module, final SSLSocketFactoryProvider sslSocketFactoryProvider, final OkHttpClient okHttpClient, final Environment environment, final DpCallInterceptor dpCallInterceptor) {
        return Preconditions.checkNotNull(module.providesHttpClientForDpServices(sslSocketFactoryProvider, okHttpClient, environment, dpCallInterceptor));
    }
}
