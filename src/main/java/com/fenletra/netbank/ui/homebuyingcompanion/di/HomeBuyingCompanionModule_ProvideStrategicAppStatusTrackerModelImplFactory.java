/*
 * Assembles a StrategicAppStatusTrackerModel from three inputs: a mapper, a repository and a cache
 * lifetime value. Each get() resolves the three providers in that order. It then hands them to the
 * module's provideStrategicAppStatusTrackerModelImpl through the static helper, which refuses a
 * null result. Beyond the module and the providers fixed at construction, the factory keeps no
 * state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime;
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepository;
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.StrategicAppStatusTrackerMapper;

public final class HomeBuyingCompanionModule_ProvideStrategicAppStatusTrackerModelImplFactory implements Factory<StrategicAppStatusTrackerModel> {
  private final HomeBuyingCompanionModule module;

  private final Provider<StrategicAppStatusTrackerMapper> mapperProvider;

  private final Provider<StrategicAppStatusTrackerRepository> repositoryProvider;

  /**
   * Supplies the StrategicAppStatusTrackerCacheLifetime handed to the module; this factory only
   * forwards the value and never reads it.
   */
  private final Provider<StrategicAppStatusTrackerCacheLifetime> cacheLifetimeProvider;

  public HomeBuyingCompanionModule_ProvideStrategicAppStatusTrackerModelImplFactory(
      HomeBuyingCompanionModule module, Provider<StrategicAppStatusTrackerMapper> mapperProvider,
      Provider<StrategicAppStatusTrackerRepository> repositoryProvider,
      Provider<StrategicAppStatusTrackerCacheLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  @Override
  public StrategicAppStatusTrackerModel get() {
    // The arguments must follow the static method's parameter order: mapper, repository, then
    // lifetime. Because the three types differ, a swapped argument would fail to compile rather
    // than misbehave.
    return provideStrategicAppStatusTrackerModelImpl(module, mapperProvider.get(), repositoryProvider.get(), cacheLifetimeProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvideStrategicAppStatusTrackerModelImplFactory create(
      HomeBuyingCompanionModule module, Provider<StrategicAppStatusTrackerMapper> mapperProvider,
      Provider<StrategicAppStatusTrackerRepository> repositoryProvider,
      Provider<StrategicAppStatusTrackerCacheLifetime> cacheLifetimeProvider) {
    return new HomeBuyingCompanionModule_ProvideStrategicAppStatusTrackerModelImplFactory(module, mapperProvider, repositoryProvider, cacheLifetimeProvider);
  }

  /**
   * Can be called without a factory instance when all three dependencies are already built; the
   * module still does the construction.
   */
  public static StrategicAppStatusTrackerModel provideStrategicAppStatusTrackerModelImpl(
      HomeBuyingCompanionModule module, StrategicAppStatusTrackerMapper mapper,
      StrategicAppStatusTrackerRepository repository,
      StrategicAppStatusTrackerCacheLifetime cacheLifetime) {
    // NullPointerException if the module returns null, so a null model is never handed on.
    return Preconditions.checkNotNull(module.provideStrategicAppStatusTrackerModelImpl(mapper, repository, cacheLifetime));
  }
}
