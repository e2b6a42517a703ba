/*
 * Supplies a CommSecRepositoryImpl to Dagger through constructor injection, using three services
 * and three caches. An instance holds six providers and resolves them only inside get(). get()
 * forwards the resolved values to newInstance, which calls the repository constructor directly.
 * Unlike a module-backed factory, no null check is needed on the result, because a constructor
 * cannot return null. create is a static alternative to the constructor and takes the same
 * arguments in the same order.
 */
package com.fenletra.repository.commsec;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.cache.commsec.CommSecIntegrationContentCache;
import com.fenletra.cache.commsec.CommSecMarketSearchDetailsCache;
import com.fenletra.cache.commsec.CommSecOrderManagementContentCache;
import com.fenletra.service.commsec.CommSecBaasService;
import com.fenletra.service.commsec.CommSecContentService;
import com.fenletra.service.commsec.CommSecService;

public final class CommSecRepositoryImpl_Factory implements Factory<CommSecRepositoryImpl> {
  /**
   * Providers are kept instead of resolved values, so each get() fetches instances according to
   * each binding's own scope.
   */
  private final Provider<CommSecService> commSecServiceProvider;

  private final Provider<CommSecContentService> commSecContentServiceProvider;

  private final Provider<CommSecBaasService> commSecBaasServiceProvider;

  private final Provider<CommSecIntegrationContentCache> commSecIntegrationContentCacheProvider;

  private final Provider<CommSecOrderManagementContentCache> commSecOrderManagementContentCacheProvider;

  private final Provider<CommSecMarketSearchDetailsCache> commSecMarketSearchDetailsCacheProvider;

  /**
   * All six parameters are needed, because get() cannot build a repository if any of them is
   * missing.
   */
  public CommSecRepositoryImpl_Factory(Provider<CommSecService> commSecServiceProvider,
      Provider<CommSecContentService> commSecContentServiceProvider,
      Provider<CommSecBaasService> commSecBaasServiceProvider,
      Provider<CommSecIntegrationContentCache> commSecIntegrationContentCacheProvider,
      Provider<CommSecOrderManagementContentCache> commSecOrderManagementContentCacheProvider,
      Provider<CommSecMarketSearchDetailsCache> commSecMarketSearchDetailsCacheProvider) {
    // Only stores the providers and calls none of them, so building the factory touches no service
    // or cache.
    this.commSecServiceProvider = commSecServiceProvider;
    this.commSecContentServiceProvider = commSecContentServiceProvider;
    this.commSecBaasServiceProvider = commSecBaasServiceProvider;
    this.commSecIntegrationContentCacheProvider = commSecIntegrationContentCacheProvider;
    this.commSecOrderManagementContentCacheProvider = commSecOrderManagementContentCacheProvider;
    this.commSecMarketSearchDetailsCacheProvider = commSecMarketSearchDetailsCacheProvider;
  }

  @Override
  public CommSecRepositoryImpl get() {
    // The arguments follow the CommSecRepositoryImpl constructor's order: the CommSec, content and
    // Baas services, then the integration content, order management content and market search
    // details caches. Every call builds a new repository object.
    return newInstance(commSecServiceProvider.get(), commSecContentServiceProvider.get(), commSecBaasServiceProvider.get(), commSecIntegrationContentCacheProvider.get(), commSecOrderManagementContentCacheProvider.get(), commSecMarketSearchDetailsCacheProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static CommSecRepositoryImpl_Factory create(
      Provider<CommSecService> commSecServiceProvider,
      Provider<CommSecContentService> commSecContentServiceProvider,
      Provider<CommSecBaasService> commSecBaasServiceProvider,
      Provider<CommSecIntegrationContentCache> commSecIntegrationContentCacheProvider,
      Provider<CommSecOrderManagementContentCache> commSecOrderManagementContentCacheProvider,
      Provider<CommSecMarketSearchDetailsCache> commSecMarketSearchDetailsCacheProvider) {
    return new CommSecRepositoryImpl_Factory(commSecServiceProvider, commSecContentServiceProvider, commSecBaasServiceProvider, commSecIntegrationContentCacheProvider, commSecOrderManagementContentCacheProvider, commSecMarketSearchDetailsCacheProvider);
  }

  /**
   * Lets a caller that already holds resolved services and caches build the repository without any
   * providers.
   */
  public static CommSecRepositoryImpl newInstance(CommSecService commSecService,
      CommSecContentService commSecContentService, CommSecBaasService commSecBaasService,
      CommSecIntegrationContentCache commSecIntegrationContentCache,
      CommSecOrderManagementContentCache commSecOrderManagementContentCache,
      CommSecMarketSearchDetailsCache commSecMarketSearchDetailsCache) {
    return new CommSecRepositoryImpl(commSecService, commSecContentService, commSecBaasService, commSecIntegrationContentCache, commSecOrderManagementContentCache, commSecMarketSearchDetailsCache);
  }
}
