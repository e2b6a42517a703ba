/*
 * Supplies the ServiceFactory produced by ServiceFactoryModule.providesGenericServiceBuilder from
 * a Gson instance, an OkHttpClient and a ServiceProxy. Each of these comes from its own Provider,
 * held in a final field that the constructor sets once. get() resolves them in the order Gson,
 * client, proxy and hands them to the static method, which throws NullPointerException instead of
 * returning null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.ServiceProxy;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesGenericServiceBuilderFactory implements Factory<ServiceFactory> {
    private final ServiceFactoryModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * This is the same type that the limited service mode proxy factory supplies, though which
     * binding fills this slot is decided where this factory is created.
     */
    private final Provider<ServiceProxy> serviceProxyProvider;

    @Override
    public ServiceFactory get() {
        return providesGenericServiceBuilder(module, gsonProvider.get(), okHttpClientProvider.get(), serviceProxyProvider.get());
    }

    public ServiceFactoryModule_ProvidesGenericServiceBuilderFactory(final ServiceFactoryModule module, final Provider<Gson> gsonProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<ServiceProxy> serviceProxyProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.serviceProxyProvider = serviceProxyProvider;
    }

    /**
     * Equivalent to the constructor. The arguments are stored without null checks.
     */
    public static ServiceFactoryModule_ProvidesGenericServiceBuilderFactory create(final ServiceFactoryModule module, final Provider<Gson> gsonProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<ServiceProxy> serviceProxyProvider) {
        return new ServiceFactoryModule_ProvidesGenericServiceBuilderFactory(module, gsonProvider, okHttpClientProvider, serviceProxyProvider);
    }

    public static ServiceFactory providesGenericServiceBuilder(final ServiceFactoryModule module, final Gson gson, final OkHttpClient okHttpClient, final ServiceProxy serviceProxy) {
        return Preconditions.checkNotNull(module.providesGenericServiceBuilder(gson, okHttpClient, serviceProxy));
    }
}
