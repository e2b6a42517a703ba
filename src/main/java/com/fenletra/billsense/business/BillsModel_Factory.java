/*
 * Builds BillsModel objects for Dagger from four inputs: a BillHubService, a BillsCache, a
 * BillsCacheLifetime and a BillHubContentManager. create stores one provider per input, get
 * resolves all four, and newInstance passes them to the constructor in that same order.
 * ConfirmBillsModel_Factory, BbxBillManagementModel_Factory and BillOnboardingModel_Factory take
 * some of the same types, so whether models share one cache lifetime or content manager is decided
 * by the graph's bindings, not by this class.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.billsense.data.service.BillHubService;

public final class BillsModel_Factory implements Factory<BillsModel> {
  private final Provider<BillHubService> serviceProvider;

  private final Provider<BillsCache> sessionCacheProvider;

  private final Provider<BillsCacheLifetime> cacheLifeTimeProvider;

  private final Provider<BillHubContentManager> contentManagerProvider;

  @Override
  public BillsModel get() {
    // All four providers are resolved on each call, in constructor order, and a new model is
    // returned every time.
    return newInstance(serviceProvider.get(), sessionCacheProvider.get(), cacheLifeTimeProvider.get(), contentManagerProvider.get());
  }

  public BillsModel_Factory(Provider<BillHubService> serviceProvider,
      Provider<BillsCache> sessionCacheProvider,
      Provider<BillsCacheLifetime> cacheLifeTimeProvider,
      Provider<BillHubContentManager> contentManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.cacheLifeTimeProvider = cacheLifeTimeProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  public static BillsModel_Factory create(Provider<BillHubService> serviceProvider,
      Provider<BillsCache> sessionCacheProvider,
      Provider<BillsCacheLifetime> cacheLifeTimeProvider,
      Provider<BillHubContentManager> contentManagerProvider) {
    return new BillsModel_Factory(serviceProvider, sessionCacheProvider, cacheLifeTimeProvider, contentManagerProvider);
  }

  public static BillsModel newInstance(BillHubService service, BillsCache sessionCache,
      BillsCacheLifetime cacheLifeTime, BillHubContentManager contentManager) {
    return new BillsModel(service, sessionCache, cacheLifeTime, contentManager);
  }
}
