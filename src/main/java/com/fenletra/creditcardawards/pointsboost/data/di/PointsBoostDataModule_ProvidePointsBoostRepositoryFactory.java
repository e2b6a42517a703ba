/*
 * Supplies a PointsBoostRepository by passing a PointsBoostService and an
 * AwardsPointsBoosterCelebrationContentCache to PointsBoostDataModule. On each get(), both
 * providers are queried, service first and then cache, and the results are forwarded through the
 * static provide method. That method throws a NullPointerException if the module returns null. The
 * factory keeps no repository itself, so whether callers share one instance is decided outside
 * this class.
 */
package com.fenletra.creditcardawards.pointsboost.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache;
import com.fenletra.creditcardawards.pointsboost.data.repository.PointsBoostRepository;
import com.fenletra.creditcardawards.pointsboost.data.service.PointsBoostService;

public final class PointsBoostDataModule_ProvidePointsBoostRepositoryFactory implements Factory<PointsBoostRepository> {
  /**
   * This module's providePointsBoostRepository method does the construction. get() passes the
   * module to the static method, which can also be called directly with a module and ready
   * dependencies.
   */
  private final PointsBoostDataModule module;

  private final Provider<PointsBoostService> pointsBoostServiceProvider;

  private final Provider<AwardsPointsBoosterCelebrationContentCache> awardsPointsBoosterCelebrationContentCacheProvider;

  public PointsBoostDataModule_ProvidePointsBoostRepositoryFactory(PointsBoostDataModule module,
      Provider<PointsBoostService> pointsBoostServiceProvider,
      Provider<AwardsPointsBoosterCelebrationContentCache> awardsPointsBoosterCelebrationContentCacheProvider) {
    this.module = module;
    this.pointsBoostServiceProvider = pointsBoostServiceProvider;
    this.awardsPointsBoosterCelebrationContentCacheProvider = awardsPointsBoosterCelebrationContentCacheProvider;
  }

  @Override
  public PointsBoostRepository get() {
    // A failure in either provider propagates, and the module is never called.
    return providePointsBoostRepository(module, pointsBoostServiceProvider.get(), awardsPointsBoosterCelebrationContentCacheProvider.get());
  }

  public static PointsBoostDataModule_ProvidePointsBoostRepositoryFactory create(
      PointsBoostDataModule module, Provider<PointsBoostService> pointsBoostServiceProvider,
      Provider<AwardsPointsBoosterCelebrationContentCache> awardsPointsBoosterCelebrationContentCacheProvider) {
    return new PointsBoostDataModule_ProvidePointsBoostRepositoryFactory(module, pointsBoostServiceProvider, awardsPointsBoosterCelebrationContentCacheProvider);
  }

  public static PointsBoostRepository providePointsBoostRepository(PointsBoostDataModule instance,
      PointsBoostService pointsBoostService,
      AwardsPointsBoosterCelebrationContentCache awardsPointsBoosterCelebrationContentCache) {
    // The null check turns a null from the module into an immediate NullPointerException, so it
    // does not surface later at a point of use.
    return Preconditions.checkNotNullFromProvides(instance.providePointsBoostRepository(pointsBoostService, awardsPointsBoosterCelebrationContentCache));
  }
}
