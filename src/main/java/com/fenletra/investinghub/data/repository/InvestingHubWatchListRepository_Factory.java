/*
 * Builds InvestingHubWatchListRepository instances from providers of a CoroutineScope, an
 * InvestingHubService and an InvestingHubCache. The constructor and create only store the
 * providers. Each get() resolves them in that order and passes the results to the repository
 * constructor through newInstance, so every call yields a new repository.
 */
package com.fenletra.investinghub.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubService;

import kotlinx.coroutines.CoroutineScope;

public final class InvestingHubWatchListRepository_Factory implements Factory<InvestingHubWatchListRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InvestingHubService> investingHubServiceProvider;

  private final Provider<InvestingHubCache> cacheProvider;

  public InvestingHubWatchListRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InvestingHubService> investingHubServiceProvider,
      Provider<InvestingHubCache> cacheProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.investingHubServiceProvider = investingHubServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public InvestingHubWatchListRepository get() {
    // The scope is resolved first, then the service, then the cache. The providers are asked again
    // on every call, so the scope given to each repository is whatever its provider returns at
    // that moment.
    return newInstance(coroutineScopeProvider.get(), investingHubServiceProvider.get(), cacheProvider.get());
  }

  public static InvestingHubWatchListRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InvestingHubService> investingHubServiceProvider,
      Provider<InvestingHubCache> cacheProvider) {
    return new InvestingHubWatchListRepository_Factory(coroutineScopeProvider, investingHubServiceProvider, cacheProvider);
  }

  /**
   * Lets a caller that already holds a scope, service and cache build the repository without any
   * providers. The argument order matches the constructor's.
   */
  public static InvestingHubWatchListRepository newInstance(CoroutineScope coroutineScope,
      InvestingHubService investingHubService, InvestingHubCache cache) {
    return new InvestingHubWatchListRepository(coroutineScope, investingHubService, cache);
  }
}
