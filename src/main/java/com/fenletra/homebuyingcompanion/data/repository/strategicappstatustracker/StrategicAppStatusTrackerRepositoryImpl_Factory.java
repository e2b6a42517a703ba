/*
 * Builds StrategicAppStatusTrackerRepositoryImpl for Dagger from a service provider and two cache
 * providers. The constructor or create() stores the providers, and get() resolves all three and
 * forwards them through newInstance() to the repository constructor. The HomeBuyingHubCache type
 * is also a dependency of HomeBuyingCompanionRepositoryImpl_Factory, so whether both repositories
 * see the same cache instance rests on how that provider is bound.
 */
package com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache;
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCache;
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.StrategicAppStatusTrackerService;

public final class StrategicAppStatusTrackerRepositoryImpl_Factory implements Factory<StrategicAppStatusTrackerRepositoryImpl> {
  private final Provider<StrategicAppStatusTrackerService> strategicAppStatusTrackerServiceProvider;

  private final Provider<StrategicAppStatusTrackerCache> cacheProvider;

  private final Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider;

  public StrategicAppStatusTrackerRepositoryImpl_Factory(
      Provider<StrategicAppStatusTrackerService> strategicAppStatusTrackerServiceProvider,
      Provider<StrategicAppStatusTrackerCache> cacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider) {
    this.strategicAppStatusTrackerServiceProvider = strategicAppStatusTrackerServiceProvider;
    this.cacheProvider = cacheProvider;
    this.homeBuyingHubCacheProvider = homeBuyingHubCacheProvider;
  }

  @Override
  public StrategicAppStatusTrackerRepositoryImpl get() {
    // Providers are queried left to right (service, tracker cache, then hub cache), and the result
    // is a new repository on each call.
    return newInstance(strategicAppStatusTrackerServiceProvider.get(), cacheProvider.get(), homeBuyingHubCacheProvider.get());
  }

  public static StrategicAppStatusTrackerRepositoryImpl_Factory create(
      Provider<StrategicAppStatusTrackerService> strategicAppStatusTrackerServiceProvider,
      Provider<StrategicAppStatusTrackerCache> cacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider) {
    return new StrategicAppStatusTrackerRepositoryImpl_Factory(strategicAppStatusTrackerServiceProvider, cacheProvider, homeBuyingHubCacheProvider);
  }

  /**
   * Static entry point for building the repository from dependencies that are already resolved,
   * with no providers involved; the argument order follows the repository constructor.
   */
  public static StrategicAppStatusTrackerRepositoryImpl newInstance(
      StrategicAppStatusTrackerService strategicAppStatusTrackerService,
      StrategicAppStatusTrackerCache cache, HomeBuyingHubCache homeBuyingHubCache) {
    return new StrategicAppStatusTrackerRepositoryImpl(strategicAppStatusTrackerService, cache, homeBuyingHubCache);
  }
}
