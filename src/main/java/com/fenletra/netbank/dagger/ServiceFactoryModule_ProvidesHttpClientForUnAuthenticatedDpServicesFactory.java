package com.fenletra.netbank.dagger;

import RequiredModules.Factory;
import RequiredModules.Preconditions;
import RequiredModules.Provider2;

import com.fenletra.helix.ssl.SSLSocketFactoryProvider;
import com.fenletra.tools.environments.config.Environment;

import okhttp3.OkHttpClient;

/**
 * Builds the client for DP calls that take no DpCallInterceptor. Of the three DP client factories,
 * only this one omits it.
 */
public final class ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory implements Factory<OkHttpClient> {
    private final ServiceFactoryModule module;
    /**
     * Must be bound to a different client than this factory's result. Both are OkHttpClient, and a
     * self-reference would recurse.
     */
    private final Provider2<OkHttpClient> okHttpClientProvider;
    private final Provider2<SSLSocketFactoryProvider> sslSocketFactoryProvider;
    private final Provider2<Environment> environmentProvider;

    @Override
    public OkHttpClient get() {
        return providesHttpClientForUnAuthenticatedDpServices(module, okHttpClientProvider.get(), sslSocketFactoryProvider.get(), environmentProvider.get());
    }

    public ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory(final ServiceFactoryModule module, final Provider2<OkHttpClient> okHttpClientProvider, final Provider2<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider2<Environment> environmentProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.environmentProvider = environmentProvider;
    }

    public static ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory create(final ServiceFactoryModule module, final Provider2<OkHttpClient> okHttpClientProvider, final Provider2<SSLSocketFactoryProvider> sslSocketFactoryProvider, final Provider2<Environment> environmentProvider) {
        return new ServiceFactoryModule_ProvidesHttpClientForUnAuthenticatedDpServicesFactory(module, okHttpClientProvider, sslSocketFactoryProvider, environmentProvider);
    }

    /**
     * Unlike the other DP client factories, the base client comes first here. The types all
     * differ, so mixing up the order will not compile.
     */
    public static OkHttpClient providesHttpClientForUnAuthenticatedDpServices(final ServiceFactoryModule module, final OkHttpClient okHttpClient, final SSLSocketFactoryProvider sslSocketFactoryProvider, final Environment environment) {
        return Preconditions.checkNotNull(module.providesHttpClientForUnAuthenticatedDpServices(okHttpClient, sslSocketFactoryProvider, environment));
    }
}
