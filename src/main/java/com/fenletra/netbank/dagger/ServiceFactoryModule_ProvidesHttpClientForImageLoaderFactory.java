/*
 * Supplies an OkHttpClient for image loading by passing an Application and a base OkHttpClient to
 * ServiceFactoryModule.providesHttpClientForImageLoader. The two Providers are resolved inside
 * get(), Application first. The static method turns a null result from the module into a
 * NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesHttpClientForImageLoaderFactory implements Factory<OkHttpClient> {
    private final ServiceFactoryModule module;
    private final Provider<Application> applicationProvider;
    /**
     * This input has the same type this factory outputs. It is resolved lazily, only when get()
     * runs, not when the factory is built.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public OkHttpClient get() {
        return providesHttpClientForImageLoader(module, applicationProvider.get(), okHttpClientProvider.get());
    }

    public ServiceFactoryModule_ProvidesHttpClientForImageLoaderFactory(final ServiceFactoryModule module, final Provider<Application> applicationProvider, final Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ServiceFactoryModule_ProvidesHttpClientForImageLoaderFactory create(final ServiceFactoryModule module, final Provider<Application> applicationProvider, final Provider<OkHttpClient> okHttpClientProvider) {
        return new ServiceFactoryModule_ProvidesHttpClientForImageLoaderFactory(module, applicationProvider, okHttpClientProvider);
    }

    /**
     * Callers holding both values can skip the factory and call this directly.
     */
    public static OkHttpClient providesHttpClientForImageLoader(final ServiceFactoryModule module, final Application application, final OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(module.providesHttpClientForImageLoader(application, okHttpClient));
    }
}
