/*
 * Supplies TransactionCategoriesRepositoryImpl to Dagger from three providers: a service, a
 * categories cache and a coroutine dispatcher provider. Each get() call resolves all three in that
 * order and hands them to newInstance, which constructs a new repository. Whether the service and
 * cache are shared between repositories is decided by those providers, not here.
 */
package com.fenletra.moneymanagement.transactioncategories.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.transactioncategories.data.cache.TransactionCategoriesCache;
import com.fenletra.moneymanagement.transactioncategories.data.service.TransactionCategoriesService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class TransactionCategoriesRepositoryImpl_Factory implements Factory<TransactionCategoriesRepositoryImpl> {
  private final Provider<TransactionCategoriesService> serviceProvider;

  private final Provider<TransactionCategoriesCache> categoriesCacheProvider;

  /**
   * Holds the provider of CoroutinesDispatcherProvider, whose result is passed unchanged as the
   * repository's third constructor argument.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public TransactionCategoriesRepositoryImpl_Factory(
      Provider<TransactionCategoriesService> serviceProvider,
      Provider<TransactionCategoriesCache> categoriesCacheProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.categoriesCacheProvider = categoriesCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransactionCategoriesRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the service provider runs first, then the
    // cache provider, then the dispatcher provider. If any of them throws, no repository is built.
    return newInstance(serviceProvider.get(), categoriesCacheProvider.get(), dispatcherProvider.get());
  }

  public static TransactionCategoriesRepositoryImpl_Factory create(
      Provider<TransactionCategoriesService> serviceProvider,
      Provider<TransactionCategoriesCache> categoriesCacheProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new TransactionCategoriesRepositoryImpl_Factory(serviceProvider, categoriesCacheProvider, dispatcherProvider);
  }

  public static TransactionCategoriesRepositoryImpl newInstance(
      TransactionCategoriesService service, TransactionCategoriesCache categoriesCache,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new TransactionCategoriesRepositoryImpl(service, categoriesCache, dispatcherProvider);
  }
}
