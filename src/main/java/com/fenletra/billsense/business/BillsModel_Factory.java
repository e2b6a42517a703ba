package com.fenletra.billsense.business;

import inject.Factory;
import inject.Provider2;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.billsense.data.service.BillHubService;

/**
 * Factory for BillsModel, which needs the hub service, a bills cache, its lifetime and the content
 * manager.
 */
public final class BillsModel_Factory implements Factory<BillsModel> {
  private final Provider2<BillHubService> serviceProvider;

  /**
   * Named sessionCache but typed BillsCache; it supplies the cache that BillsModel receives
   * alongside its lifetime setting.
   */
  private final Provider2<BillsCache> sessionCacheProvider;

  private final Provider2<BillsCacheLifetime> cacheLifeTimeProvider;

  private final Provider2<BillHubContentManager> contentManagerProvider;

  @Override
  public BillsModel get() {
    // All four providers are called in constructor order on every get(); reordering these
    // arguments would hand the wrong dependency to BillsModel, since the types differ only as far
    // as the constructor checks them.
    return newInstance(serviceProvider.get(), sessionCacheProvider.get(), cacheLifeTimeProvider.get(), contentManagerProvider.get());
  }

  public BillsModel_Factory(Provider2<BillHubService> serviceProvider,
      Provider2<BillsCache> sessionCacheProvider,
      Provider2<BillsCacheLifetime> cacheLifeTimeProvider,
      Provider2<BillHubContentManager> contentManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.cacheLifeTimeProvider = cacheLifeTimeProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  public static BillsModel_Factory create(Provider2<BillHubService> serviceProvider,
      Provider2<BillsCache> sessionCacheProvider,
      Provider2<BillsCacheLifetime> cacheLifeTimeProvider,
      Provider2<BillHubContentManager> contentManagerProvider) {
    return new BillsModel_Factory(serviceProvider, sessionCacheProvider, cacheLifeTimeProvider, contentManagerProvider);
  }

  /**
   * Direct builder used by get(); parameters mirror the BillsModel constructor one to one.
   */
  public static BillsModel newInstance(BillHubService service, BillsCache sessionCache,
      BillsCacheLifetime cacheLifeTime, BillHubContentManager contentManager) {
    return new BillsModel(service, sessionCache, cacheLifeTime, contentManager);
  }
}
