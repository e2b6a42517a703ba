/*
 * Builds ProductsRedesignRepositoryImpl from a ManagedContentService and a ProductsRedesignCache.
 * create stores providers for both. get reads the providers and hands the values to newInstance,
 * which calls the repository constructor. The service and the cache can come from the
 * managed-content and cache factories in this code.
 */
package com.fenletra.productcatalogue.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.productcatalogue.data.cache.ProductsRedesignCache;
import com.fenletra.productcatalogue.data.service.ManagedContentService;

public final class ProductsRedesignRepositoryImpl_Factory implements Factory<ProductsRedesignRepositoryImpl> {
  private final Provider<ManagedContentService> managedContentServiceProvider;

  private final Provider<ProductsRedesignCache> productsRedesignCacheProvider;

  public ProductsRedesignRepositoryImpl_Factory(
      Provider<ManagedContentService> managedContentServiceProvider,
      Provider<ProductsRedesignCache> productsRedesignCacheProvider) {
    this.managedContentServiceProvider = managedContentServiceProvider;
    this.productsRedesignCacheProvider = productsRedesignCacheProvider;
  }

  /**
   * Each call builds a new repository, using whatever service and cache the providers return at
   * that moment.
   */
  @Override
  public ProductsRedesignRepositoryImpl get() {
    return newInstance(managedContentServiceProvider.get(), productsRedesignCacheProvider.get());
  }

  public static ProductsRedesignRepositoryImpl_Factory create(
      Provider<ManagedContentService> managedContentServiceProvider,
      Provider<ProductsRedesignCache> productsRedesignCacheProvider) {
    return new ProductsRedesignRepositoryImpl_Factory(managedContentServiceProvider, productsRedesignCacheProvider);
  }

  /**
   * Passes the service first and the cache second, matching the repository constructor's parameter
   * order.
   */
  public static ProductsRedesignRepositoryImpl newInstance(
      ManagedContentService managedContentService, ProductsRedesignCache productsRedesignCache) {
    return new ProductsRedesignRepositoryImpl(managedContentService, productsRedesignCache);
  }
}
