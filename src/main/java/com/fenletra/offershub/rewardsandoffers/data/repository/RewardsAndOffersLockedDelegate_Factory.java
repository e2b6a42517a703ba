/*
 * Builds RewardsAndOffersLockedDelegate objects from a RewardsAndOffersService and the
 * RewardsAndOffersCache that the cache module factory provides. Both are resolved only when get()
 * runs and are passed to the delegate's constructor through newInstance.
 */
package com.fenletra.offershub.rewardsandoffers.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache;
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService;

public final class RewardsAndOffersLockedDelegate_Factory implements Factory<RewardsAndOffersLockedDelegate> {
  private final Provider<RewardsAndOffersService> rewardsAndOffersServiceProvider;

  private final Provider<RewardsAndOffersCache> cacheProvider;

  public RewardsAndOffersLockedDelegate_Factory(
      Provider<RewardsAndOffersService> rewardsAndOffersServiceProvider,
      Provider<RewardsAndOffersCache> cacheProvider) {
    this.rewardsAndOffersServiceProvider = rewardsAndOffersServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RewardsAndOffersLockedDelegate get() {
    // Asks for the service before the cache. Each call returns a new delegate, while the service
    // and cache inside it may be shared, depending on what their providers return.
    return newInstance(rewardsAndOffersServiceProvider.get(), cacheProvider.get());
  }

  public static RewardsAndOffersLockedDelegate_Factory create(
      Provider<RewardsAndOffersService> rewardsAndOffersServiceProvider,
      Provider<RewardsAndOffersCache> cacheProvider) {
    return new RewardsAndOffersLockedDelegate_Factory(rewardsAndOffersServiceProvider, cacheProvider);
  }

  /**
   * Lets callers that already hold a service and a cache build the delegate without going through
   * providers.
   */
  public static RewardsAndOffersLockedDelegate newInstance(
      RewardsAndOffersService rewardsAndOffersService, RewardsAndOffersCache cache) {
    return new RewardsAndOffersLockedDelegate(rewardsAndOffersService, cache);
  }
}
