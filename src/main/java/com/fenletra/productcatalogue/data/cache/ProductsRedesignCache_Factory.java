/*
 * Builds ProductsRedesignCache from a coroutine scope and a cache lifetime. create wraps the two
 * providers in a factory. Each get call reads both providers and passes the values to newInstance,
 * which calls the constructor. Whether instances are shared depends on what the providers return.
 */
package com.fenletra.productcatalogue.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.CacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ProductsRedesignCache_Factory implements Factory<ProductsRedesignCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CacheLifetime> cacheLifetimeProvider;

  public ProductsRedesignCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CacheLifetime> cacheLifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  /**
   * Every call constructs a new cache, asking each provider again for its value.
   */
  @Override
  public ProductsRedesignCache get() {
    return newInstance(coroutineScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static ProductsRedesignCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<CacheLifetime> cacheLifetimeProvider) {
    return new ProductsRedesignCache_Factory(coroutineScopeProvider, cacheLifetimeProvider);
  }

  /**
   * Lets callers build a cache from values they already have, skipping the providers.
   */
  public static ProductsRedesignCache newInstance(CoroutineScope coroutineScope,
      CacheLifetime cacheLifetime) {
    return new ProductsRedesignCache(coroutineScope, cacheLifetime);
  }
}
