/*
 * Supplies the OkHttpClient that ServiceFactoryModule.providesHttpClientForGenericServices builds
 * from one OkHttpClient taken from the held Provider. get() resolves that provider each time and
 * delegates to the static method, which throws NullPointerException on a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesHttpClientForGenericServicesFactory implements Factory<OkHttpClient> {
    private final ServiceFactoryModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * The provider is asked again on every call, so whether callers share one client depends on
     * how it and the module are bound.
     */
    @Override
    public OkHttpClient get() {
        return providesHttpClientForGenericServices(module, okHttpClientProvider.get());
    }

    public ServiceFactoryModule_ProvidesHttpClientForGenericServicesFactory(final ServiceFactoryModule module, final Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ServiceFactoryModule_ProvidesHttpClientForGenericServicesFactory create(final ServiceFactoryModule module, final Provider<OkHttpClient> okHttpClientProvider) {
        return new ServiceFactoryModule_ProvidesHttpClientForGenericServicesFactory(module, okHttpClientProvider);
    }

    public static OkHttpClient providesHttpClientForGenericServices(final ServiceFactoryModule module, final OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(module.providesHttpClientForGenericServices(okHttpClient));
    }
}
