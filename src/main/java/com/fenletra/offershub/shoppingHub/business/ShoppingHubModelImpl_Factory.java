/*
 * Builds ShoppingHubModelImpl for Dagger from nine providers. They cover the shopping hub
 * repository and mapper, local content, the rewards and offers cache lifetime, app profiles,
 * storage, a switch and two feature flags. create stores the providers, and get reads every
 * provider once per call and forwards the values through newInstance. newInstance then calls the
 * constructor with them in the same order. Nothing is cached between calls, so each get builds a
 * new model; whether its dependencies are shared depends on how the providers are bound.
 */
package com.fenletra.offershub.shoppinghub.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.YelloForBusinessDashboardOffersTileFlag;
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime;
import com.fenletra.offershub.shoppinghub.business.mapper.ShoppingHubDataMapper;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag;

public final class ShoppingHubModelImpl_Factory implements Factory<ShoppingHubModelImpl> {
  private final Provider<ShoppingHubRepository> repositoryProvider;

  private final Provider<ShoppingHubDataMapper> mapperProvider;

  /**
   * Named localContentProvider, although it is a Provider of ShoppingHubLocalContentProvider. get
   * unwraps it once, so the model receives the content provider object itself, not the Dagger
   * provider.
   */
  private final Provider<ShoppingHubLocalContentProvider> localContentProvider;

  /**
   * The cache lifetime object is fetched at each get call and handed to the model at construction,
   * so the model keeps whichever instance the binding supplied then.
   */
  private final Provider<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<DataStorage> storageProvider;

  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  /**
   * The two flag providers are the last two parameters everywhere, with the enhancements flag
   * first and the dashboard offers tile flag second. Keep that order the same in the constructor,
   * create, get and newInstance together.
   */
  private final Provider<YelloForBusinessEnhancementsFlag>
      yelloForBusinessEnhancementsFlagProvider;

  private final Provider<YelloForBusinessDashboardOffersTileFlag>
      yelloForBusinessDashboardOffersTileFlagProvider;

  /**
   * Only stores the providers. No provider is called until get, so building the factory creates
   * none of the dependencies.
   */
  public ShoppingHubModelImpl_Factory(
      Provider<ShoppingHubRepository> repositoryProvider,
      Provider<ShoppingHubDataMapper> mapperProvider,
      Provider<ShoppingHubLocalContentProvider> localContentProvider,
      Provider<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DataStorage> storageProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider,
      Provider<YelloForBusinessDashboardOffersTileFlag>
          yelloForBusinessDashboardOffersTileFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.localContentProvider = localContentProvider;
    this.rewardsAndOffersCacheLifetimeProvider = rewardsAndOffersCacheLifetimeProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.storageProvider = storageProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
    this.yelloForBusinessEnhancementsFlagProvider = yelloForBusinessEnhancementsFlagProvider;
    this.yelloForBusinessDashboardOffersTileFlagProvider =
        yelloForBusinessDashboardOffersTileFlagProvider;
  }

  @Override
  public ShoppingHubModelImpl get() {
    // Reads the providers in the constructor's parameter order, and newInstance forwards them
    // positionally. A change to the ShoppingHubModelImpl constructor needs the same change here
    // and in newInstance.
    return newInstance(
        repositoryProvider.get(),
        mapperProvider.get(),
        localContentProvider.get(),
        rewardsAndOffersCacheLifetimeProvider.get(),
        appProfilesModelProvider.get(),
        storageProvider.get(),
        shoppingHubSwitchProvider.get(),
        yelloForBusinessEnhancementsFlagProvider.get(),
        yelloForBusinessDashboardOffersTileFlagProvider.get());
  }

  public static ShoppingHubModelImpl_Factory create(
      Provider<ShoppingHubRepository> repositoryProvider,
      Provider<ShoppingHubDataMapper> mapperProvider,
      Provider<ShoppingHubLocalContentProvider> localContentProvider,
      Provider<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DataStorage> storageProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider,
      Provider<YelloForBusinessDashboardOffersTileFlag>
          yelloForBusinessDashboardOffersTileFlagProvider) {
    return new ShoppingHubModelImpl_Factory(
        repositoryProvider,
        mapperProvider,
        localContentProvider,
        rewardsAndOffersCacheLifetimeProvider,
        appProfilesModelProvider,
        storageProvider,
        shoppingHubSwitchProvider,
        yelloForBusinessEnhancementsFlagProvider,
        yelloForBusinessDashboardOffersTileFlagProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build the model directly, without
   * providers. The values are forwarded unchanged, with no checks.
   */
  public static ShoppingHubModelImpl newInstance(
      ShoppingHubRepository repository,
      ShoppingHubDataMapper mapper,
      ShoppingHubLocalContentProvider localContentProvider,
      RewardsAndOffersCacheLifetime rewardsAndOffersCacheLifetime,
      AppProfilesModel appProfilesModel,
      DataStorage storage,
      ShoppingHubSwitch shoppingHubSwitch,
      YelloForBusinessEnhancementsFlag yelloForBusinessEnhancementsFlag,
      YelloForBusinessDashboardOffersTileFlag yelloForBusinessDashboardOffersTileFlag) {
    return new ShoppingHubModelImpl(
        repository,
        mapper,
        localContentProvider,
        rewardsAndOffersCacheLifetime,
        appProfilesModel,
        storage,
        shoppingHubSwitch,
        yelloForBusinessEnhancementsFlag,
        yelloForBusinessDashboardOffersTileFlag);
  }
}
