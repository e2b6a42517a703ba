/*
 * Builds ActivityModelImpl for Dagger from four providers: a shopping hub repository, a rewards
 * and offers repository and two mappers. get takes one value from each provider per call and
 * passes them through newInstance to the constructor in a fixed order. Each call therefore returns
 * a new model, while the factory itself holds only the providers.
 */
package com.fenletra.offershub.shoppinghub.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.business.mapper.OffersMapper;
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository;
import com.fenletra.offershub.shoppinghub.business.mapper.ShoppingHubDataMapper;
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository;

public final class ActivityModelImpl_Factory implements Factory<ActivityModelImpl> {
  /**
   * Two repository providers are kept: this one for ShoppingHubRepository and repoProvider for
   * RewardsAndOffersRepository. They feed the first and second constructor parameters
   * respectively.
   */
  private final Provider<ShoppingHubRepository> shRepoProvider;

  private final Provider<RewardsAndOffersRepository> repoProvider;

  private final Provider<ShoppingHubDataMapper> mapperProvider;

  private final Provider<OffersMapper> offersMapperProvider;

  public ActivityModelImpl_Factory(
      Provider<ShoppingHubRepository> shRepoProvider,
      Provider<RewardsAndOffersRepository> repoProvider,
      Provider<ShoppingHubDataMapper> mapperProvider,
      Provider<OffersMapper> offersMapperProvider) {
    this.shRepoProvider = shRepoProvider;
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.offersMapperProvider = offersMapperProvider;
  }

  @Override
  public ActivityModelImpl get() {
    return newInstance(
        shRepoProvider.get(), repoProvider.get(), mapperProvider.get(), offersMapperProvider.get());
  }

  public static ActivityModelImpl_Factory create(
      Provider<ShoppingHubRepository> shRepoProvider,
      Provider<RewardsAndOffersRepository> repoProvider,
      Provider<ShoppingHubDataMapper> mapperProvider,
      Provider<OffersMapper> offersMapperProvider) {
    return new ActivityModelImpl_Factory(
        shRepoProvider, repoProvider, mapperProvider, offersMapperProvider);
  }

  /**
   * Forwards the four arguments unchanged to the constructor, with no checks, so the parameter
   * order must match ActivityModelImpl's constructor.
   */
  public static ActivityModelImpl newInstance(
      ShoppingHubRepository shRepository,
      RewardsAndOffersRepository repository,
      ShoppingHubDataMapper mapper,
      OffersMapper offersMapper) {
    return new ActivityModelImpl(shRepository, repository, mapper, offersMapper);
  }
}
