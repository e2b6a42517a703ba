/*
 * Builds HomeBuyingCompanionRepositoryImpl instances for Dagger from five providers: two services,
 * two caches and a data store. The constructor or the static create() stores the providers. Each
 * get() pulls one value from every provider and passes them through newInstance() to the
 * repository constructor. newInstance() also lets callers that already hold the dependencies build
 * a repository without any providers.
 */
package com.fenletra.homebuyingcompanion.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingCompanionCache;
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache;
import com.fenletra.homebuyingcompanion.data.service.BuyAHomeService;
import com.fenletra.homebuyingcompanion.data.service.HomeBuyingCompanionService;
import com.fenletra.storage.DataStorageV2;

public final class HomeBuyingCompanionRepositoryImpl_Factory implements Factory<HomeBuyingCompanionRepositoryImpl> {
  private final Provider<HomeBuyingCompanionService> homeBuyingCompanionServiceProvider;

  private final Provider<BuyAHomeService> buyAHomeServiceProvider;

  private final Provider<HomeBuyingCompanionCache> cacheProvider;

  private final Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider;

  private final Provider<DataStorageV2> dataStorageProvider;

  public HomeBuyingCompanionRepositoryImpl_Factory(
      Provider<HomeBuyingCompanionService> homeBuyingCompanionServiceProvider,
      Provider<BuyAHomeService> buyAHomeServiceProvider,
      Provider<HomeBuyingCompanionCache> cacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    this.homeBuyingCompanionServiceProvider = homeBuyingCompanionServiceProvider;
    this.buyAHomeServiceProvider = buyAHomeServiceProvider;
    this.cacheProvider = cacheProvider;
    this.homeBuyingHubCacheProvider = homeBuyingHubCacheProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public HomeBuyingCompanionRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in the order of the
    // constructor parameters. Each call yields a new repository object, while whether the
    // dependencies are shared depends on what each provider returns.
    return newInstance(homeBuyingCompanionServiceProvider.get(), buyAHomeServiceProvider.get(), cacheProvider.get(), homeBuyingHubCacheProvider.get(), dataStorageProvider.get());
  }

  public static HomeBuyingCompanionRepositoryImpl_Factory create(
      Provider<HomeBuyingCompanionService> homeBuyingCompanionServiceProvider,
      Provider<BuyAHomeService> buyAHomeServiceProvider,
      Provider<HomeBuyingCompanionCache> cacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    return new HomeBuyingCompanionRepositoryImpl_Factory(homeBuyingCompanionServiceProvider, buyAHomeServiceProvider, cacheProvider, homeBuyingHubCacheProvider, dataStorageProvider);
  }

  /**
   * The parameter order must match the repository constructor, because values are passed through
   * by position; all five parameter types differ, so swapping two of them fails to compile.
   */
  public static HomeBuyingCompanionRepositoryImpl newInstance(
      HomeBuyingCompanionService homeBuyingCompanionService, BuyAHomeService buyAHomeService,
      HomeBuyingCompanionCache cache, HomeBuyingHubCache homeBuyingHubCache,
      DataStorageV2 dataStorage) {
    return new HomeBuyingCompanionRepositoryImpl(homeBuyingCompanionService, buyAHomeService, cache, homeBuyingHubCache, dataStorage);
  }
}
