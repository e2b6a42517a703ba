package com.fenletra.investinghub.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubContentService;
import com.fenletra.storage.DataStorage;

/**
 * Builds an InvestingHubExploreRepository from a content service, a cache and DataStorage.
 */
public final class InvestingHubExploreRepository_Factory implements d_2<InvestingHubExploreRepository> {
  private final h_2<InvestingHubContentService> investingHubContentServiceProvider;

  private final h_2<InvestingHubCache> cacheProvider;

  private final h_2<DataStorage> dataStorageProvider;

  public InvestingHubExploreRepository_Factory(
      h_2<InvestingHubContentService> investingHubContentServiceProvider,
      h_2<InvestingHubCache> cacheProvider, h_2<DataStorage> dataStorageProvider) {
    this.investingHubContentServiceProvider = investingHubContentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public InvestingHubExploreRepository get() {
    // All three providers are read again on each get(), and each call returns a newly constructed
    // repository.
    return newInstance(investingHubContentServiceProvider.get(), cacheProvider.get(), dataStorageProvider.get());
  }

  public static InvestingHubExploreRepository_Factory create(
      h_2<InvestingHubContentService> investingHubContentServiceProvider,
      h_2<InvestingHubCache> cacheProvider, h_2<DataStorage> dataStorageProvider) {
    return new InvestingHubExploreRepository_Factory(investingHubContentServiceProvider, cacheProvider, dataStorageProvider);
  }

  /**
   * The argument order matches the repository constructor. Swapping parameters of different types
   * would not compile.
   */
  public static InvestingHubExploreRepository newInstance(
      InvestingHubContentService investingHubContentService, InvestingHubCache cache,
      DataStorage dataStorage) {
    return new InvestingHubExploreRepository(investingHubContentService, cache, dataStorage);
  }
}
