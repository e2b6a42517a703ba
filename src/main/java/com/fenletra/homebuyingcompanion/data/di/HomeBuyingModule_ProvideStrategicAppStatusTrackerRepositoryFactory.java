/*
 * Supplies a StrategicAppStatusTrackerRepository, the only object in these factories built from
 * three inputs: a StrategicAppStatusTrackerService, a StrategicAppStatusTrackerCache and a
 * HomeBuyingHubCache. create stores the module and three providers. get() resolves them in that
 * order and passes them through the static provideStrategicAppStatusTrackerRepository to the
 * module, whose result must not be null. The service input has the type produced by the
 * StrategicAppStatusTrackerService factory.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache;
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCache;
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepository;
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.StrategicAppStatusTrackerService;

public final class HomeBuyingModule_ProvideStrategicAppStatusTrackerRepositoryFactory implements Factory<StrategicAppStatusTrackerRepository> {
  private final HomeBuyingModule module;

  private final Provider<StrategicAppStatusTrackerService> strategicAppStatusTrackerServiceProvider;

  /**
   * Provides the tracker's own cache. It and the hub cache provider have distinct types, so Dagger
   * binds each by type and cannot swap them.
   */
  private final Provider<StrategicAppStatusTrackerCache> cacheProvider;

  private final Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider;

  public HomeBuyingModule_ProvideStrategicAppStatusTrackerRepositoryFactory(HomeBuyingModule module,
      Provider<StrategicAppStatusTrackerService> strategicAppStatusTrackerServiceProvider,
      Provider<StrategicAppStatusTrackerCache> cacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider) {
    this.module = module;
    this.strategicAppStatusTrackerServiceProvider = strategicAppStatusTrackerServiceProvider;
    this.cacheProvider = cacheProvider;
    this.homeBuyingHubCacheProvider = homeBuyingHubCacheProvider;
  }

  @Override
  public StrategicAppStatusTrackerRepository get() {
    // Arguments are evaluated left to right, so the service provider is called before either cache
    // provider. If an earlier provider throws, the later ones are not called and no repository is
    // built.
    return provideStrategicAppStatusTrackerRepository(module, strategicAppStatusTrackerServiceProvider.get(), cacheProvider.get(), homeBuyingHubCacheProvider.get());
  }

  public static HomeBuyingModule_ProvideStrategicAppStatusTrackerRepositoryFactory create(
      HomeBuyingModule module,
      Provider<StrategicAppStatusTrackerService> strategicAppStatusTrackerServiceProvider,
      Provider<StrategicAppStatusTrackerCache> cacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider) {
    return new HomeBuyingModule_ProvideStrategicAppStatusTrackerRepositoryFactory(module, strategicAppStatusTrackerServiceProvider, cacheProvider, homeBuyingHubCacheProvider);
  }

  public static StrategicAppStatusTrackerRepository provideStrategicAppStatusTrackerRepository(
      HomeBuyingModule instance,
      StrategicAppStatusTrackerService strategicAppStatusTrackerService,
      StrategicAppStatusTrackerCache cache, HomeBuyingHubCache homeBuyingFeedCache) {
    // The HomeBuyingHubCache arrives under the parameter name homeBuyingFeedCache and goes to the
    // module in third position. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStrategicAppStatusTrackerRepository(strategicAppStatusTrackerService, cache, homeBuyingFeedCache));
  }
}
