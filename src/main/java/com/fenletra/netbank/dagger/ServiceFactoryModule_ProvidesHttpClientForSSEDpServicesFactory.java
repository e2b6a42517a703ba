/*
 * Supplies an OkHttpClient from ServiceFactoryModule.providesHttpClientForSSEDpServices, taking
 * the same four inputs as the DP services client factory: an SSLSocketFactoryProvider, a base
 * OkHttpClient, an Environment and a DpCallInterceptor. The two factories differ only in which
 * module method they call, so each argument order must stay aligned with its own module signature.
 * get() resolves the providers and the static method enforces a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpCallInterceptor;
import com.fenletra.helix.ssl.SSLSocketFactoryProvider;
import com.fenletra.tools.environments.config.Environment;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesHttpClientForSSEDpServicesFactory implements Factory<OkHttpClient> {
    private final ServiceFactoryModule module;
    private final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider;
    /**
     * The base client has the output type and is fetched anew on each get(). If this slot pointed
     * back at this factory, the call would never end.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<DpCallInterceptor> dpCallInterceptorProvider;

    @Override
    public OkHttpClient get() {
        // Resolution follows the argument list, so the SSL provider is built before the base
        // client and the interceptor last.
        return providesHttpClientForSSEDpServices(module, sslSocketFactoryProvider.get(), okHttpClientProvider.get(), environmentProvider.get(), dpCallInterceptorProvider.get());
    }

    public ServiceFactoryModule_ProvidesHttpClientForSSEDpServicesFactory(final ServiceFactoryModule module, final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<Environment> environmentProvider, final Provider<DpCallInterceptor> dpCallInterceptorProvider) {
        this.module = module;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.environmentProvider = environmentProvider;
        this.dpCallInterceptorProvider = dpCallInterceptorProvider;
    }

    public static ServiceFactoryModule_ProvidesHttpClientForSSEDpServicesFactory create(final ServiceFactoryModule module, final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<Environment> environmentProvider, final Provider<DpCallInterceptor> dpCallInterceptorProvider) {
        return new ServiceFactoryModule_ProvidesHttpClientForSSEDpServicesFactory(module, sslSocketFactoryProvider, okHttpClientProvider, environmentProvider, dpCallInterceptorProvider);
    }

    /**
     * A null from the module raises NullPointerException.
     */
    public static OkHttpClient providesHttpClientForSSEDpServices(final ServiceFactoryModule module, final SSLSocketFactoryProvider sslSocketFactoryProvider, final OkHttpClient okHttpClient, final Environment environment, final DpCallInterceptor dpCallInterceptor) {
        return Preconditions.checkNotNull(module.providesHttpClientForSSEDpServices(sslSocketFactoryProvider, okHttpClient, environment, dpCallInterceptor));
    }
}
