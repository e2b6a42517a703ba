/*
 * Supplies an InvestmentTradingOriginationCache to a Dagger graph. It pulls an application
 * CoroutineScope and an InvestTradingOriginationCacheLifetime from their providers and passes them
 * to the module's provide method. The lifetime argument has the type that the sibling lifetime
 * factory in this package builds.
 */
package com.fenletra.cache.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheFactory implements Factory<InvestmentTradingOriginationCache> {
  private final InvestmentTradingOriginationCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Supplies the InvestTradingOriginationCacheLifetime; it is resolved only when get() runs, not
   * when the factory is created.
   */
  private final Provider<InvestTradingOriginationCacheLifetime> cacheLifetimeProvider;

  public InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheFactory(
      InvestmentTradingOriginationCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<InvestTradingOriginationCacheLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  @Override
  public InvestmentTradingOriginationCache get() {
    // Providers are queried in argument order, scope first, then lifetime. Every call invokes the
    // module again; any reuse of one cache instance has to come from outside this class.
    return provideInvestmentTradingOriginationCache(module, appScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheFactory create(
      InvestmentTradingOriginationCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<InvestTradingOriginationCacheLifetime> cacheLifetimeProvider) {
    return new InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheFactory(module, appScopeProvider, cacheLifetimeProvider);
  }

  public static InvestmentTradingOriginationCache provideInvestmentTradingOriginationCache(
      InvestmentTradingOriginationCacheModule instance, CoroutineScope appScope,
      InvestTradingOriginationCacheLifetime cacheLifetime) {
    // A null returned by the module becomes a NullPointerException here rather than a null
    // dependency further down the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentTradingOriginationCache(appScope, cacheLifetime));
  }
}
