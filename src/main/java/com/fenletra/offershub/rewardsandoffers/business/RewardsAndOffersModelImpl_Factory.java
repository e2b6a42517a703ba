/*
 * Builds RewardsAndOffersModelImpl objects for dependency injection from ten dependency providers:
 * the rewards-and-offers repository, the shopping hub repository and cache, two mappers, local
 * content, the cache lifetime, the app profiles model, a feature switch and the session ID cache.
 * The constructor only stores the providers. get() resolves every one of them and hands the
 * results to newInstance, which calls the model's constructor. create is the static way to wire
 * the providers in, while newInstance can be called directly with ready objects and skips the
 * providers.
 */
package com.fenletra.offershub.rewardsandoffers.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.offershub.rewardsandoffers.business.mapper.OffersMapper;
import com.fenletra.offershub.rewardsandoffers.business.mapper.RewardsContentMapper;
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime;
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository;
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache;
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class RewardsAndOffersModelImpl_Factory implements Factory<RewardsAndOffersModelImpl> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up only when get()
   * runs, not when the factory is built. The fields follow the order of the model's constructor
   * parameters.
   */
  private final Provider<RewardsAndOffersRepository> repositoryProvider;

  private final Provider<ShoppingHubRepository> shoppingHubRepositoryProvider;

  private final Provider<OffersMapper> mapperProvider;

  private final Provider<RewardsContentMapper> contentMapperProvider;

  private final Provider<RewardsAndOffersLocalContentProvider> localContentProvider;

  private final Provider<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider;

  private final Provider<ShoppingHubCache> shoppingHubCacheProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  private final Provider<SessionIdCache> sessionIdCacheProvider;

  public RewardsAndOffersModelImpl_Factory(Provider<RewardsAndOffersRepository> repositoryProvider,
      Provider<ShoppingHubRepository> shoppingHubRepositoryProvider,
      Provider<OffersMapper> mapperProvider,
      Provider<RewardsContentMapper> contentMapperProvider,
      Provider<RewardsAndOffersLocalContentProvider> localContentProvider,
      Provider<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider,
      Provider<ShoppingHubCache> shoppingHubCacheProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider,
      Provider<SessionIdCache> sessionIdCacheProvider) {
    // Plain assignment with no null check, so a null provider is only noticed when get() calls it.
    this.repositoryProvider = repositoryProvider;
    this.shoppingHubRepositoryProvider = shoppingHubRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.localContentProvider = localContentProvider;
    this.rewardsAndOffersCacheLifetimeProvider = rewardsAndOffersCacheLifetimeProvider;
    this.shoppingHubCacheProvider = shoppingHubCacheProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
  }

  @Override
  public RewardsAndOffersModelImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // repository to the session ID cache. A provider that throws stops the chain before later ones
    // are asked, and no model is built. Each call returns a new model through newInstance, though
    // the objects inside it may be shared if their providers return the same instance.
    return newInstance(repositoryProvider.get(), shoppingHubRepositoryProvider.get(), mapperProvider.get(), contentMapperProvider.get(), localContentProvider.get(), rewardsAndOffersCacheLifetimeProvider.get(), shoppingHubCacheProvider.get(), appProfilesModelProvider.get(), rewardsAndOffersSwitchProvider.get(), sessionIdCacheProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them on unchanged;
   * it adds no caching of its own.
   */
  public static RewardsAndOffersModelImpl_Factory create(
      Provider<RewardsAndOffersRepository> repositoryProvider,
      Provider<ShoppingHubRepository> shoppingHubRepositoryProvider,
      Provider<OffersMapper> mapperProvider,
      Provider<RewardsContentMapper> contentMapperProvider,
      Provider<RewardsAndOffersLocalContentProvider> localContentProvider,
      Provider<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider,
      Provider<ShoppingHubCache> shoppingHubCacheProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider,
      Provider<SessionIdCache> sessionIdCacheProvider) {
    return new RewardsAndOffersModelImpl_Factory(repositoryProvider, shoppingHubRepositoryProvider, mapperProvider, contentMapperProvider, localContentProvider, rewardsAndOffersCacheLifetimeProvider, shoppingHubCacheProvider, appProfilesModelProvider, rewardsAndOffersSwitchProvider, sessionIdCacheProvider);
  }

  /**
   * Takes already resolved dependencies by position, matching the model constructor. All ten types
   * differ, so passing them in the wrong order fails to compile rather than mixing values up.
   */
  public static RewardsAndOffersModelImpl newInstance(RewardsAndOffersRepository repository,
      ShoppingHubRepository shoppingHubRepository, OffersMapper mapper,
      RewardsContentMapper contentMapper, RewardsAndOffersLocalContentProvider localContent,
      RewardsAndOffersCacheLifetime rewardsAndOffersCacheLifetime, ShoppingHubCache shoppingHubCache,
      AppProfilesModel appProfilesModel, RewardsAndOffersSwitch rewardsAndOffersSwitch,
      SessionIdCache sessionIdCache) {
    return new RewardsAndOffersModelImpl(repository, shoppingHubRepository, mapper, contentMapper, localContent, rewardsAndOffersCacheLifetime, shoppingHubCache, appProfilesModel, rewardsAndOffersSwitch, sessionIdCache);
  }
}
