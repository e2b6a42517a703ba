package com.fenletra.offershub.shoppinghub.business;

import di.Factory;
import di.Provider2;

import com.fenletra.offershub.rewardsandoffers.business.mapper.OffersMapper;
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository;
import com.fenletra.offershub.shoppinghub.business.mapper.ShoppingHubDataMapper;
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository;

/**
 * Builds an ActivityModelImpl from four providers, resolving each anew on every get() call.
 */
public final class ActivityModelImpl_Factory implements Factory<ActivityModelImpl> {
  private final Provider2<ShoppingHubRepository> shRepoProvider;

  private final Provider2<RewardsAndOffersRepository> repoProvider;

  private final Provider2<ShoppingHubDataMapper> mapperProvider;

  private final Provider2<OffersMapper> offersMapperProvider;

  public ActivityModelImpl_Factory(
      Provider2<ShoppingHubRepository> shRepoProvider,
      Provider2<RewardsAndOffersRepository> repoProvider,
      Provider2<ShoppingHubDataMapper> mapperProvider,
      Provider2<OffersMapper> offersMapperProvider) {
    this.shRepoProvider = shRepoProvider;
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.offersMapperProvider = offersMapperProvider;
  }

  @Override
  public ActivityModelImpl get() {
    // Argument order must match the ActivityModelImpl constructor: shopping hub repository,
    // rewards repository, data mapper, offers mapper.
    return newInstance(
        shRepoProvider.get(), repoProvider.get(), mapperProvider.get(), offersMapperProvider.get());
  }

  public static ActivityModelImpl_Factory create(
      Provider2<ShoppingHubRepository> shRepoProvider,
      Provider2<RewardsAndOffersRepository> repoProvider,
      Provider2<ShoppingHubDataMapper> mapperProvider,
      Provider2<OffersMapper> offersMapperProvider) {
    return new ActivityModelImpl_Factory(
        shRepoProvider, repoProvider, mapperProvider, offersMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies.
   */
  public static ActivityModelImpl newInstance(
      ShoppingHubRepository shRepository,
      RewardsAndOffersRepository repository,
      ShoppingHubDataMapper mapper,
      OffersMapper offersMapper) {
    return new ActivityModelImpl(shRepository, repository, mapper, offersMapper);
  }
}
