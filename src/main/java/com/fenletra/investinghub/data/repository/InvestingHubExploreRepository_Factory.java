/*
 * Builds InvestingHubExploreRepository instances from providers of an InvestingHubContentService,
 * an InvestingHubCache and a DataStorage. The constructor only stores the providers. Each get()
 * resolves them in that order and passes the results through newInstance to the repository
 * constructor, so every call returns a new repository.
 */
package com.fenletra.investinghub.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubContentService;
import com.fenletra.storage.DataStorage;

public final class InvestingHubExploreRepository_Factory implements Factory<InvestingHubExploreRepository> {
  private final Provider<InvestingHubContentService> investingHubContentServiceProvider;

  private final Provider<InvestingHubCache> cacheProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public InvestingHubExploreRepository_Factory(
      Provider<InvestingHubContentService> investingHubContentServiceProvider,
      Provider<InvestingHubCache> cacheProvider, Provider<DataStorage> dataStorageProvider) {
    this.investingHubContentServiceProvider = investingHubContentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public InvestingHubExploreRepository get() {
    // Nothing from an earlier call is reused: every call asks all three providers again. Whether
    // two repositories share a cache or storage object depends only on what those providers
    // return.
    return newInstance(investingHubContentServiceProvider.get(), cacheProvider.get(), dataStorageProvider.get());
  }

  public static InvestingHubExploreRepository_Factory create(
      Provider<InvestingHubContentService> investingHubContentServiceProvider,
      Provider<InvestingHubCache> cacheProvider, Provider<DataStorage> dataStorageProvider) {
    return new InvestingHubExploreRepository_Factory(investingHubContentServiceProvider, cacheProvider, dataStorageProvider);
  }

  /**
   * The parameters go to the constructor in the same order, content service, cache, then storage.
   * All three types differ, so an accidental swap does not compile.
   */
  public static InvestingHubExploreRepository newInstance(
      InvestingHubContentService investingHubContentService, InvestingHubCache cache,
      DataStorage dataStorage) {
    return new InvestingHubExploreRepository(investingHubContentService, cache, dataStorage);
  }
}
