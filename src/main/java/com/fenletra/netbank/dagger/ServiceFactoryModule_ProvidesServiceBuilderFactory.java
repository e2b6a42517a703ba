package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.utils.HelixRetrofitResultHandler;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.HelixInterceptor;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the ServiceFactory from the module's providesServiceBuilder method, taking every input
 * from a provider held here.
 */
public final class ServiceFactoryModule_ProvidesServiceBuilderFactory implements d_2<ServiceFactory> {
  private final ServiceFactoryModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<Gson> gsonProvider;

  private final h_2<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final h_2<HelixRetrofitResultHandler> helixRetrofitResultHandlerProvider;

  private final h_2<HelixInterceptor> helixInterceptorProvider;

  private final h_2<ServiceConfigHelix> helixConfigurationProvider;

  private final h_2<Cache> httpCacheProvider;

  private final h_2<OkHttpClient> helixOkHttpClientProvider;

  /**
   * Four providers share the type OkHttpClient, so the compiler cannot catch a mix-up between
   * them. Their field, constructor and call positions must stay matched name for name.
   */
  private final h_2<OkHttpClient> dpOkHttpClientProvider;

  private final h_2<OkHttpClient> sseDpOkHttpClientProvider;

  private final h_2<OkHttpClient> dpUnAuthenticatedOkHttpClientProvider;

  /**
   * The argument order here must match create() and the call in get(). Swapping two OkHttpClient
   * or two Cache-like arguments would still compile but would route requests through the wrong
   * client.
   */
  public ServiceFactoryModule_ProvidesServiceBuilderFactory(ServiceFactoryModule module,
      h_2<ServiceFactory> serviceFactoryProvider, h_2<Gson> gsonProvider,
      h_2<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      h_2<HelixRetrofitResultHandler> helixRetrofitResultHandlerProvider,
      h_2<HelixInterceptor> helixInterceptorProvider,
      h_2<ServiceConfigHelix> helixConfigurationProvider, h_2<Cache> httpCacheProvider,
      h_2<OkHttpClient> helixOkHttpClientProvider,
      h_2<OkHttpClient> dpOkHttpClientProvider,
      h_2<OkHttpClient> sseDpOkHttpClientProvider,
      h_2<OkHttpClient> dpUnAuthenticatedOkHttpClientProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.helixRetrofitResultHandlerProvider = helixRetrofitResultHandlerProvider;
    this.helixInterceptorProvider = helixInterceptorProvider;
    this.helixConfigurationProvider = helixConfigurationProvider;
    this.httpCacheProvider = httpCacheProvider;
    this.helixOkHttpClientProvider = helixOkHttpClientProvider;
    this.dpOkHttpClientProvider = dpOkHttpClientProvider;
    this.sseDpOkHttpClientProvider = sseDpOkHttpClientProvider;
    this.dpUnAuthenticatedOkHttpClientProvider = dpUnAuthenticatedOkHttpClientProvider;
  }

  @Override
  public ServiceFactory get() {
    // Every provider is asked for its value on each call, in declaration order. Any scoping or
    // caching therefore depends on the providers passed in, not on this class.
    return g_2.f(
        module.providesServiceBuilder(
            serviceFactoryProvider.get(),
            gsonProvider.get(),
            dpRetrofitResultHandlerProvider.get(),
            helixRetrofitResultHandlerProvider.get(),
            helixInterceptorProvider.get(),
            helixConfigurationProvider.get(),
            httpCacheProvider.get(),
            helixOkHttpClientProvider.get(),
            dpOkHttpClientProvider.get(),
            sseDpOkHttpClientProvider.get(),
            dpUnAuthenticatedOkHttpClientProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor. The parameter order must match it
   * exactly, since four parameters share the OkHttpClient type.
   */
  public static ServiceFactoryModule_ProvidesServiceBuilderFactory create(ServiceFactoryModule module,
      h_2<ServiceFactory> serviceFactoryProvider, h_2<Gson> gsonProvider,
      h_2<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      h_2<HelixRetrofitResultHandler> helixRetrofitResultHandlerProvider,
      h_2<HelixInterceptor> helixInterceptorProvider,
      h_2<ServiceConfigHelix> helixConfigurationProvider, h_2<Cache> httpCacheProvider,
      h_2<OkHttpClient> helixOkHttpClientProvider,
      h_2<OkHttpClient> dpOkHttpClientProvider,
      h_2<OkHttpClient> sseDpOkHttpClientProvider,
      h_2<OkHttpClient> dpUnAuthenticatedOkHttpClientProvider) {
    return new ServiceFactoryModule_ProvidesServiceBuilderFactory(
        module,
        serviceFactoryProvider,
        gsonProvider,
        dpRetrofitResultHandlerProvider,
        helixRetrofitResultHandlerProvider,
        helixInterceptorProvider,
        helixConfigurationProvider,
        httpCacheProvider,
        helixOkHttpClientProvider,
        dpOkHttpClientProvider,
        sseDpOkHttpClientProvider,
        dpUnAuthenticatedOkHttpClientProvider);
  }

  /** Proxies {@link ServiceFactoryModule#providesServiceBuilder}. */
  public static ServiceFactory providesServiceBuilder(
      ServiceFactoryModule instance,
      ServiceFactory serviceFactory,
      Gson gson,
      DpRetrofitResultHandler dpRetrofitResultHandler,
      HelixRetrofitResultHandler helixRetrofitResultHandler,
      HelixInterceptor helixInterceptor,
      ServiceConfigHelix helixConfiguration,
      Cache httpCache,
      OkHttpClient helixOkHttpClient,
      OkHttpClient dpOkHttpClient,
      OkHttpClient sseDpOkHttpClient,
      OkHttpClient dpUnAuthenticatedOkHttpClient) {
    // Same call as get() but with ready-made values instead of providers. The order of the four
    // OkHttpClient arguments is kept identical to get().
    return g_2.f(instance.providesServiceBuilder(
        serviceFactory,
        gson,
        dpRetrofitResultHandler,
        helixRetrofitResultHandler,
        helixInterceptor,
        helixConfiguration,
        httpCache,
        helixOkHttpClient,
        dpOkHttpClient,
        sseDpOkHttpClient,
        dpUnAuthenticatedOkHttpClient));
  }
}
