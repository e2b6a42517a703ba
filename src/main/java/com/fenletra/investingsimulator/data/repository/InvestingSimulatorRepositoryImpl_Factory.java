/*
 * Constructs InvestingSimulatorRepositoryImpl directly from an InvestingSimulatorContentService
 * and an InvestingSimulatorCache, with no module in between. create stores the two providers. get
 * reads both on each call and forwards them to newInstance, which calls the constructor. Unlike
 * the module-based factories in this package, it has no null check on the result, since a
 * constructor cannot return null.
 */
package com.fenletra.investingsimulator.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCache;
import com.fenletra.investingsimulator.data.service.InvestingSimulatorContentService;

public final class InvestingSimulatorRepositoryImpl_Factory implements Factory<InvestingSimulatorRepositoryImpl> {
  private final Provider<InvestingSimulatorContentService> investingSimulatorContentServiceProvider;

  private final Provider<InvestingSimulatorCache> investingSimulatorCacheProvider;

  public InvestingSimulatorRepositoryImpl_Factory(
      Provider<InvestingSimulatorContentService> investingSimulatorContentServiceProvider,
      Provider<InvestingSimulatorCache> investingSimulatorCacheProvider) {
    this.investingSimulatorContentServiceProvider = investingSimulatorContentServiceProvider;
    this.investingSimulatorCacheProvider = investingSimulatorCacheProvider;
  }

  @Override
  public InvestingSimulatorRepositoryImpl get() {
    // The service is fetched before the cache, matching the constructor's parameter order, and
    // each call returns a fresh repository object.
    return newInstance(investingSimulatorContentServiceProvider.get(), investingSimulatorCacheProvider.get());
  }

  public static InvestingSimulatorRepositoryImpl_Factory create(
      Provider<InvestingSimulatorContentService> investingSimulatorContentServiceProvider,
      Provider<InvestingSimulatorCache> investingSimulatorCacheProvider) {
    return new InvestingSimulatorRepositoryImpl_Factory(investingSimulatorContentServiceProvider, investingSimulatorCacheProvider);
  }

  /**
   * Usable without providers when a service and a cache are already at hand.
   */
  public static InvestingSimulatorRepositoryImpl newInstance(
      InvestingSimulatorContentService investingSimulatorContentService,
      InvestingSimulatorCache investingSimulatorCache) {
    return new InvestingSimulatorRepositoryImpl(investingSimulatorContentService, investingSimulatorCache);
  }
}
