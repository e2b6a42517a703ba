/*
 * Dagger factory for RecategorisationRepositoryImpl, which wires together the business cash flow
 * service, the recategorisation cache and the recategorisation mapper. The constructor stores the
 * three providers, and get() resolves them in service, cache, mapper order. newInstance then
 * passes them to the repository constructor, and create() is the static form of the constructor.
 */
package com.fenletra.businesscashflow.data.repository.recategorisation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowRecategorisationCache;
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;

public final class RecategorisationRepositoryImpl_Factory implements Factory<RecategorisationRepositoryImpl> {
  private final Provider<BusinessCashFlowService> serviceProvider;

  private final Provider<BusinessCashFlowRecategorisationCache> cacheProvider;

  private final Provider<RecategorisationMapper> mapperProvider;

  public RecategorisationRepositoryImpl_Factory(Provider<BusinessCashFlowService> serviceProvider,
      Provider<BusinessCashFlowRecategorisationCache> cacheProvider,
      Provider<RecategorisationMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecategorisationRepositoryImpl get() {
    // Each get() creates a new repository. Whether repositories share one cache instance depends
    // on what the cache provider returns, not on this class.
    return newInstance(serviceProvider.get(), cacheProvider.get(), mapperProvider.get());
  }

  public static RecategorisationRepositoryImpl_Factory create(
      Provider<BusinessCashFlowService> serviceProvider,
      Provider<BusinessCashFlowRecategorisationCache> cacheProvider,
      Provider<RecategorisationMapper> mapperProvider) {
    return new RecategorisationRepositoryImpl_Factory(serviceProvider, cacheProvider, mapperProvider);
  }

  public static RecategorisationRepositoryImpl newInstance(BusinessCashFlowService service,
      BusinessCashFlowRecategorisationCache cache, RecategorisationMapper mapper) {
    return new RecategorisationRepositoryImpl(service, cache, mapper);
  }
}
