/*
 * Creates InsightsRepositoryImpl for Dagger from three Providers, for the service, the cache and
 * the storage. The constructor and create only store the Providers. Nothing is resolved until get,
 * which reads each Provider once and hands the three values to newInstance.
 */
package com.fenletra.businessinsights.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businessinsights.data.cache.InsightsCache;
import com.fenletra.businessinsights.data.service.InsightsService;

public final class InsightsRepositoryImpl_Factory implements Factory<InsightsRepositoryImpl> {
  private final Provider<InsightsService> insightsServiceProvider;

  private final Provider<InsightsCache> cacheProvider;

  private final Provider<InsightsStorage> storageProvider;

  public InsightsRepositoryImpl_Factory(Provider<InsightsService> insightsServiceProvider,
      Provider<InsightsCache> cacheProvider, Provider<InsightsStorage> storageProvider) {
    this.insightsServiceProvider = insightsServiceProvider;
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public InsightsRepositoryImpl get() {
    // Providers are read left to right, service first, then cache, then storage, so an exception
    // from one skips the later ones. Each call returns a new repository.
    return newInstance(insightsServiceProvider.get(), cacheProvider.get(), storageProvider.get());
  }

  public static InsightsRepositoryImpl_Factory create(
      Provider<InsightsService> insightsServiceProvider,
      Provider<InsightsCache> cacheProvider, Provider<InsightsStorage> storageProvider) {
    return new InsightsRepositoryImpl_Factory(insightsServiceProvider, cacheProvider,
        storageProvider);
  }

  public static InsightsRepositoryImpl newInstance(InsightsService insightsService,
      InsightsCache cache, InsightsStorage storage) {
    return new InsightsRepositoryImpl(insightsService, cache, storage);
  }
}
