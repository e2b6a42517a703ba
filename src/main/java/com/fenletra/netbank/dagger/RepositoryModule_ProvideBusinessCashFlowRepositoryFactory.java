/*
 * Supplies a BusinessCashFlowRepository to Dagger by feeding a cash-flow service and a monthly
 * summary cache into RepositoryModule.provideBusinessCashFlowRepository. get() draws one value
 * from each stored Provider, then the static provide method calls the module and checks its result
 * for null. The static create and provide methods let callers build the factory, or the
 * repository, without going through get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowMonthlySummaryCache;
import com.fenletra.businesscashflow.data.repository.summary.BusinessCashFlowRepository;
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;

public final class RepositoryModule_ProvideBusinessCashFlowRepositoryFactory implements Factory<BusinessCashFlowRepository> {
  private final RepositoryModule module;

  private final Provider<BusinessCashFlowService> businessCashFlowServiceProvider;

  private final Provider<BusinessCashFlowMonthlySummaryCache> cacheProvider;

  public RepositoryModule_ProvideBusinessCashFlowRepositoryFactory(RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider,
      Provider<BusinessCashFlowMonthlySummaryCache> cacheProvider) {
    this.module = module;
    this.businessCashFlowServiceProvider = businessCashFlowServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BusinessCashFlowRepository get() {
    // The service Provider is read before the cache Provider because Java evaluates arguments left
    // to right. If either one throws, the module is never called.
    return provideBusinessCashFlowRepository(module, businessCashFlowServiceProvider.get(), cacheProvider.get());
  }

  public static RepositoryModule_ProvideBusinessCashFlowRepositoryFactory create(
      RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider,
      Provider<BusinessCashFlowMonthlySummaryCache> cacheProvider) {
    return new RepositoryModule_ProvideBusinessCashFlowRepositoryFactory(module, businessCashFlowServiceProvider, cacheProvider);
  }

  public static BusinessCashFlowRepository provideBusinessCashFlowRepository(RepositoryModule module,
      BusinessCashFlowService businessCashFlowService,
      BusinessCashFlowMonthlySummaryCache cache) {
    // A null return from the module is turned into a NullPointerException here instead of reaching
    // the class being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessCashFlowRepository(businessCashFlowService, cache));
  }
}
