/*
 * Builds a TravelHubHomeRepositoryImpl from a service and a content cache that come from two
 * providers. Wiring code holds the factory made by create() and calls get(), which takes one value
 * from each provider and passes both to newInstance(). Code that already has both objects can call
 * newInstance() directly.
 */
package com.fenletra.travelhubhome.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.travelhubhome.data.cache.TravelHubHomeContentCache;
import com.fenletra.travelhubhome.data.service.TravelHubHomeService;

public final class TravelHubHomeRepositoryImpl_Factory implements Factory<TravelHubHomeRepositoryImpl> {
  private final Provider<TravelHubHomeService> serviceProvider;

  private final Provider<TravelHubHomeContentCache> cacheProvider;

  public TravelHubHomeRepositoryImpl_Factory(Provider<TravelHubHomeService> serviceProvider,
      Provider<TravelHubHomeContentCache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TravelHubHomeRepositoryImpl get() {
    // Java evaluates arguments left to right, so the service provider is always queried before the
    // cache provider, and each call constructs a new repository.
    return newInstance(serviceProvider.get(), cacheProvider.get());
  }

  public static TravelHubHomeRepositoryImpl_Factory create(
      Provider<TravelHubHomeService> serviceProvider,
      Provider<TravelHubHomeContentCache> cacheProvider) {
    return new TravelHubHomeRepositoryImpl_Factory(serviceProvider, cacheProvider);
  }

  public static TravelHubHomeRepositoryImpl newInstance(TravelHubHomeService service,
      TravelHubHomeContentCache cache) {
    return new TravelHubHomeRepositoryImpl(service, cache);
  }
}
