/*
 * Supplies an AwardsPointsBoosterCelebrationModel by handing a PointsBoostRepository, an
 * AwardsPointsBoosterCelebrationContentMapper and an AwardsLocalContentProvider to
 * PointsBoostModule. Each instance keeps the module and three providers. Each get() call reads a
 * value from every provider at that moment and passes them, with the module, to the static provide
 * method. That method calls the module and rejects a null result. The constructor and the static
 * create method build equal instances, and nothing is cached here, so whether repeated get() calls
 * share one model depends on the module and the providers.
 */
package com.fenletra.creditcardawards.pointsboost.business.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.creditcardawards.pointsboost.business.mapper.AwardsPointsBoosterCelebrationContentMapper;
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsLocalContentProvider;
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationModel;
import com.fenletra.creditcardawards.pointsboost.data.repository.PointsBoostRepository;

public final class PointsBoostModule_ProvideAwardsPointsBoosterCelebrationModelFactory implements Factory<AwardsPointsBoosterCelebrationModel> {
  private final PointsBoostModule module;

  private final Provider<PointsBoostRepository> pointsBoostRepositoryProvider;

  private final Provider<AwardsPointsBoosterCelebrationContentMapper> mapperProvider;

  private final Provider<AwardsLocalContentProvider> localContentProvider;

  public PointsBoostModule_ProvideAwardsPointsBoosterCelebrationModelFactory(
      PointsBoostModule module,
      Provider<PointsBoostRepository> pointsBoostRepositoryProvider,
      Provider<AwardsPointsBoosterCelebrationContentMapper> mapperProvider,
      Provider<AwardsLocalContentProvider> localContentProvider) {
    this.module = module;
    this.pointsBoostRepositoryProvider = pointsBoostRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.localContentProvider = localContentProvider;
  }

  @Override
  public AwardsPointsBoosterCelebrationModel get() {
    // Providers are read in argument order: repository, mapper, then local content. An exception
    // from any one of them ends the call before the module runs.
    return provideAwardsPointsBoosterCelebrationModel(module, pointsBoostRepositoryProvider.get(), mapperProvider.get(), localContentProvider.get());
  }

  public static PointsBoostModule_ProvideAwardsPointsBoosterCelebrationModelFactory create(
      PointsBoostModule module,
      Provider<PointsBoostRepository> pointsBoostRepositoryProvider,
      Provider<AwardsPointsBoosterCelebrationContentMapper> mapperProvider,
      Provider<AwardsLocalContentProvider> localContentProvider) {
    return new PointsBoostModule_ProvideAwardsPointsBoosterCelebrationModelFactory(module, pointsBoostRepositoryProvider, mapperProvider, localContentProvider);
  }

  public static AwardsPointsBoosterCelebrationModel provideAwardsPointsBoosterCelebrationModel(
      PointsBoostModule instance, PointsBoostRepository pointsBoostRepository,
      AwardsPointsBoosterCelebrationContentMapper mapper,
      AwardsLocalContentProvider localContentProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null model from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAwardsPointsBoosterCelebrationModel(pointsBoostRepository, mapper, localContentProvider));
  }
}
