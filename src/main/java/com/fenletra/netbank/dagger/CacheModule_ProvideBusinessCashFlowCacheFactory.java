/*
 * Supplies the business cash-flow monthly summary cache through the module's
 * provideBusinessCashFlowCache. The produced type is BusinessCashFlowMonthlySummaryCache even
 * though the method names say "cash flow cache". Its lifetime argument is the type that
 * CacheModule_ProvideBusinessSummaryCacheLifetimeFactory produces, which links the two factories
 * when their providers are wired together.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowMonthlySummaryCache;
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBusinessCashFlowCacheFactory implements Factory<BusinessCashFlowMonthlySummaryCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Yields the summary-cache lifetime handed to the module alongside the scope.
   */
  private final Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider;

  public CacheModule_ProvideBusinessCashFlowCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.businessSummaryCacheLifetimeProvider = businessSummaryCacheLifetimeProvider;
  }

  @Override
  public BusinessCashFlowMonthlySummaryCache get() {
    // Both providers are read on each call in parameter order, and the module is called again each
    // time.
    return provideBusinessCashFlowCache(module, appScopeProvider.get(), businessSummaryCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideBusinessCashFlowCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider) {
    return new CacheModule_ProvideBusinessCashFlowCacheFactory(module, appScopeProvider, businessSummaryCacheLifetimeProvider);
  }

  /**
   * Returns BusinessCashFlowMonthlySummaryCache, so lookups by that type resolve through this
   * method despite its shorter name.
   */
  public static BusinessCashFlowMonthlySummaryCache provideBusinessCashFlowCache(CacheModule module,
      CoroutineScope appScope,
      BusinessSummaryCacheLifetime businessSummaryCacheLifetime) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessCashFlowCache(appScope, businessSummaryCacheLifetime));
  }
}
