package com.fenletra.offershub.shoppinghub.business;

import di.Factory;
import di.Provider2;

import com.fenletra.offershub.flag.YelloForBusinessDashboardOffersTileFlag;
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime;
import com.fenletra.offershub.shoppinghub.business.mapper.ShoppingHubDataMapper;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag;

/**
 * Builds a ShoppingHubModelImpl from nine providers; nothing is resolved until get() is called,
 * and every call resolves all nine again.
 */
public final class ShoppingHubModelImpl_Factory implements Factory<ShoppingHubModelImpl> {
  private final Provider2<ShoppingHubRepository> repositoryProvider;

  private final Provider2<ShoppingHubDataMapper> mapperProvider;

  private final Provider2<ShoppingHubLocalContentProvider> localContentProvider;

  private final Provider2<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider;

  private final Provider2<AppProfilesModel> appProfilesModelProvider;

  private final Provider2<DataStorage> storageProvider;

  private final Provider2<ShoppingHubSwitch> shoppingHubSwitchProvider;

  /**
   * Both flag providers are held separately so each flag is read from its own provider at build
   * time.
   */
  private final Provider2<YelloForBusinessEnhancementsFlag>
      yelloForBusinessEnhancementsFlagProvider;

  private final Provider2<YelloForBusinessDashboardOffersTileFlag>
      yelloForBusinessDashboardOffersTileFlagProvider;

  public ShoppingHubModelImpl_Factory(
      Provider2<ShoppingHubRepository> repositoryProvider,
      Provider2<ShoppingHubDataMapper> mapperProvider,
      Provider2<ShoppingHubLocalContentProvider> localContentProvider,
      Provider2<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider,
      Provider2<AppProfilesModel> appProfilesModelProvider,
      Provider2<DataStorage> storageProvider,
      Provider2<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider2<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider,
      Provider2<YelloForBusinessDashboardOffersTileFlag>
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
    // Order here must match newInstance and the ShoppingHubModelImpl constructor; the two flag
    // parameters are adjacent and easy to swap by mistake when editing.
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

  /**
   * Static factory mirroring the constructor, taking the same nine providers in the same order.
   */
  public static ShoppingHubModelImpl_Factory create(
      Provider2<ShoppingHubRepository> repositoryProvider,
      Provider2<ShoppingHubDataMapper> mapperProvider,
      Provider2<ShoppingHubLocalContentProvider> localContentProvider,
      Provider2<RewardsAndOffersCacheLifetime> rewardsAndOffersCacheLifetimeProvider,
      Provider2<AppProfilesModel> appProfilesModelProvider,
      Provider2<DataStorage> storageProvider,
      Provider2<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider2<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider,
      Provider2<YelloForBusinessDashboardOffersTileFlag>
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
   * Direct construction path for callers that already hold all nine resolved values; the parameter
   * order is the same as in get().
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
