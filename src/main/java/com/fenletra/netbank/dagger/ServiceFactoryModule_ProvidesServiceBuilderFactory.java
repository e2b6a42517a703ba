/*
 * Supplies a ServiceFactory to the dependency graph by pulling eleven inputs from Dagger providers
 * and handing them to ServiceFactoryModule.providesServiceBuilder. The constructor and the static
 * create method only store the module and the providers, and nothing is resolved until get() runs.
 * Each get() asks every provider for a value, calls the module method with them, and rejects a
 * null result through Dagger's Preconditions. The static providesServiceBuilder lets a caller that
 * already holds the eleven values reach the same module method with the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixRetrofitResultHandler;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.HelixInterceptor;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvidesServiceBuilderFactory implements Factory<ServiceFactory> {
  /**
   * The module is dereferenced in every get(), so a null module fails at that point rather than
   * when this object is built.
   */
  private final ServiceFactoryModule module;

  /**
   * The ServiceFactory from this provider is an input to the module method, even though that
   * method also returns a ServiceFactory; it is resolved first on each get().
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<HelixRetrofitResultHandler> helixRetrofitResultHandlerProvider;

  private final Provider<HelixInterceptor> helixInterceptorProvider;

  private final Provider<ServiceConfigHelix> helixConfigurationProvider;

  private final Provider<Cache> httpCacheProvider;

  /**
   * The four OkHttpClient providers share one type, so the compiler cannot catch them being
   * swapped. Their order must match in the constructor, in create and in the call inside get():
   * helix, dp, sse dp, then unauthenticated dp.
   */
  private final Provider<OkHttpClient> helixOkHttpClientProvider;

  private final Provider<OkHttpClient> dpOkHttpClientProvider;

  private final Provider<OkHttpClient> sseDpOkHttpClientProvider;

  private final Provider<OkHttpClient> dpUnAuthenticatedOkHttpClientProvider;

  /**
   * Only references are stored here and no provider is called, so building this object cannot fail
   * because of a broken dependency.
   */
  public ServiceFactoryModule_ProvidesServiceBuilderFactory(ServiceFactoryModule module,
      Provider<ServiceFactory> serviceFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<HelixRetrofitResultHandler> helixRetrofitResultHandlerProvider,
      Provider<HelixInterceptor> helixInterceptorProvider,
      Provider<ServiceConfigHelix> helixConfigurationProvider, Provider<Cache> httpCacheProvider,
      Provider<OkHttpClient> helixOkHttpClientProvider,
      Provider<OkHttpClient> dpOkHttpClientProvider,
      Provider<OkHttpClient> sseDpOkHttpClientProvider,
      Provider<OkHttpClient> dpUnAuthenticatedOkHttpClientProvider) {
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
    // Java evaluates the arguments left to right, so the providers are queried in field order, and
    // an exception from one leaves the later ones uncalled. No result is kept, so each call to
    // get() runs the module method again. If the module returns null, checkNotNullFromProvides
    // throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(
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
   * This static entry point takes the same parameters in the same order as the constructor and
   * adds no checks of its own.
   */
  public static ServiceFactoryModule_ProvidesServiceBuilderFactory create(ServiceFactoryModule module,
      Provider<ServiceFactory> serviceFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<HelixRetrofitResultHandler> helixRetrofitResultHandlerProvider,
      Provider<HelixInterceptor> helixInterceptorProvider,
      Provider<ServiceConfigHelix> helixConfigurationProvider, Provider<Cache> httpCacheProvider,
      Provider<OkHttpClient> helixOkHttpClientProvider,
      Provider<OkHttpClient> dpOkHttpClientProvider,
      Provider<OkHttpClient> sseDpOkHttpClientProvider,
      Provider<OkHttpClient> dpUnAuthenticatedOkHttpClientProvider) {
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
    // This makes the same module call as get() but with values that are already resolved, so no
    // provider is involved. A null from the module still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceBuilder(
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
