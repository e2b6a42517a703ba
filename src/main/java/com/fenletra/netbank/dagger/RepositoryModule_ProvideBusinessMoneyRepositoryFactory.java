/*
 * Supplies a BusinessMoneyDetailRepository to Dagger from a cash-flow service and two separate
 * caches, one typed for money in and one for money out. get() reads each stored Provider once and
 * hands the values to the static provide method. That method forwards them to
 * RepositoryModule.provideBusinessMoneyRepository and null-checks the result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessMoneyInCache;
import com.fenletra.businesscashflow.data.cache.BusinessMoneyOutCache;
import com.fenletra.businesscashflow.data.repository.period.BusinessMoneyDetailRepository;
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;

public final class RepositoryModule_ProvideBusinessMoneyRepositoryFactory implements Factory<BusinessMoneyDetailRepository> {
  private final RepositoryModule module;

  private final Provider<BusinessCashFlowService> businessCashFlowServiceProvider;

  /**
   * Kept apart from the money-out Provider because the two caches have distinct types and fill
   * distinct parameters of the module method.
   */
  private final Provider<BusinessMoneyInCache> cacheMoneyInProvider;

  private final Provider<BusinessMoneyOutCache> cacheMoneyOutProvider;

  public RepositoryModule_ProvideBusinessMoneyRepositoryFactory(RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider,
      Provider<BusinessMoneyInCache> cacheMoneyInProvider,
      Provider<BusinessMoneyOutCache> cacheMoneyOutProvider) {
    this.module = module;
    this.businessCashFlowServiceProvider = businessCashFlowServiceProvider;
    this.cacheMoneyInProvider = cacheMoneyInProvider;
    this.cacheMoneyOutProvider = cacheMoneyOutProvider;
  }

  @Override
  public BusinessMoneyDetailRepository get() {
    // Reads run in the order service, money-in cache, money-out cache. This is the same order the
    // module method expects its parameters.
    return provideBusinessMoneyRepository(module, businessCashFlowServiceProvider.get(), cacheMoneyInProvider.get(), cacheMoneyOutProvider.get());
  }

  public static RepositoryModule_ProvideBusinessMoneyRepositoryFactory create(
      RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider,
      Provider<BusinessMoneyInCache> cacheMoneyInProvider,
      Provider<BusinessMoneyOutCache> cacheMoneyOutProvider) {
    return new RepositoryModule_ProvideBusinessMoneyRepositoryFactory(module, businessCashFlowServiceProvider, cacheMoneyInProvider, cacheMoneyOutProvider);
  }

  public static BusinessMoneyDetailRepository provideBusinessMoneyRepository(
      RepositoryModule module, BusinessCashFlowService businessCashFlowService,
      BusinessMoneyInCache cacheMoneyIn, BusinessMoneyOutCache cacheMoneyOut) {
    // The module result is null-checked, so a null repository surfaces as a NullPointerException
    // here rather than in the class being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessMoneyRepository(businessCashFlowService, cacheMoneyIn, cacheMoneyOut));
  }
}
