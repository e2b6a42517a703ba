/*
 * Obtains an InvestingSimulatorCache by delegating to
 * InvestingSimulatorDataModule.provideInvestingSimulatorCache with a CoroutineScope and an
 * InvestingSimulatorCacheLifetime drawn from providers. The module object is held directly rather
 * than behind a provider. Every get call reuses that same module but fetches both arguments
 * afresh. A null cache from the module is rejected before it can reach callers.
 */
package com.fenletra.investingsimulator.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCache;
import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheFactory implements Factory<InvestingSimulatorCache> {
  private final InvestingSimulatorDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<InvestingSimulatorCacheLifetime> cacheLifetimeProvider;

  public InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheFactory(
      InvestingSimulatorDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<InvestingSimulatorCacheLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  @Override
  public InvestingSimulatorCache get() {
    // Arguments are read in parameter order, scope first and then lifetime, on every call.
    return provideInvestingSimulatorCache(module, appScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheFactory create(
      InvestingSimulatorDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<InvestingSimulatorCacheLifetime> cacheLifetimeProvider) {
    return new InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheFactory(module, appScopeProvider, cacheLifetimeProvider);
  }

  public static InvestingSimulatorCache provideInvestingSimulatorCache(
      InvestingSimulatorDataModule instance, CoroutineScope appScope,
      InvestingSimulatorCacheLifetime cacheLifetime) {
    // checkNotNull throws a NullPointerException if the module method returned null; otherwise it
    // passes the cache through unchanged.
    return Preconditions.checkNotNull(instance.provideInvestingSimulatorCache(appScope, cacheLifetime));
  }
}
