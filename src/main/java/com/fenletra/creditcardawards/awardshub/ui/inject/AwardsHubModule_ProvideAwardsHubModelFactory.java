/*
 * Supplies Dagger with an AwardsHubModel by handing an AwardsRepository, an AwardsHubContentMapper
 * and a WebTrackerRepository to the module's provideAwardsHubModel method. The instance form reads
 * all three providers, and the static form does the provide call and its null check, so callers
 * holding ready-made dependencies can skip the providers.
 */
package com.fenletra.creditcardawards.awardshub.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel;
import com.fenletra.creditcardawards.awardshub.business.mapper.AwardsHubContentMapper;
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class AwardsHubModule_ProvideAwardsHubModelFactory implements Factory<AwardsHubModel> {
  private final AwardsHubModule module;

  private final Provider<AwardsRepository> awardsRepositoryProvider;

  private final Provider<AwardsHubContentMapper> mapperProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public AwardsHubModule_ProvideAwardsHubModelFactory(AwardsHubModule module,
      Provider<AwardsRepository> awardsRepositoryProvider,
      Provider<AwardsHubContentMapper> mapperProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.module = module;
    this.awardsRepositoryProvider = awardsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public AwardsHubModel get() {
    // Each call to get pulls all three dependencies from their providers again. Whether a new
    // model is built each time therefore depends on the module method and on how those providers
    // are scoped.
    return provideAwardsHubModel(module, awardsRepositoryProvider.get(), mapperProvider.get(), webTrackerRepositoryProvider.get());
  }

  public static AwardsHubModule_ProvideAwardsHubModelFactory create(AwardsHubModule module,
      Provider<AwardsRepository> awardsRepositoryProvider,
      Provider<AwardsHubContentMapper> mapperProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new AwardsHubModule_ProvideAwardsHubModelFactory(module, awardsRepositoryProvider, mapperProvider, webTrackerRepositoryProvider);
  }

  public static AwardsHubModel provideAwardsHubModel(AwardsHubModule instance,
      AwardsRepository awardsRepository, AwardsHubContentMapper mapper,
      WebTrackerRepository webTrackerRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAwardsHubModel(awardsRepository, mapper, webTrackerRepository));
  }
}
