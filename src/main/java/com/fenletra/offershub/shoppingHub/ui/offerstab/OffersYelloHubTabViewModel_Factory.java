/*
 * Supplies OffersYelloHubTabViewModel instances to Dagger from five providers: the shopping hub
 * model, the rewards and offers model, the hub switch, an offers-tab event delegate and the
 * profiles model. get() resolves all five eagerly and passes them to newInstance(), the single
 * place that calls the constructor. This differs from the hub view model factory, which defers one
 * dependency through a Lazy.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Stores only providers and caches no result, so every get() produces a separate view model.
 */
public final class OffersYelloHubTabViewModel_Factory implements Factory<OffersYelloHubTabViewModel> {
  /**
   * Providers stay unresolved until get(); constructing the factory creates none of the five
   * dependencies.
   */
  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<RewardsAndOffersModel> offersModelProvider;

  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  private final Provider<OffersTabEventDelegate> offersTabEventDelegateProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  public OffersYelloHubTabViewModel_Factory(Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<RewardsAndOffersModel> offersModelProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersTabEventDelegate> offersTabEventDelegateProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.offersModelProvider = offersModelProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
    this.offersTabEventDelegateProvider = offersTabEventDelegateProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  /**
   * Every dependency is fetched before the view model exists. If any provider throws, the
   * exception escapes get() and no partial view model is returned.
   */
  @Override
  public OffersYelloHubTabViewModel get() {
    return newInstance(shoppingHubModelProvider.get(), offersModelProvider.get(), shoppingHubSwitchProvider.get(), offersTabEventDelegateProvider.get(), appProfilesModelProvider.get());
  }

  /**
   * Forwards the five providers unchanged. A null provider is not rejected here but throws
   * NullPointerException once get() calls it.
   */
  public static OffersYelloHubTabViewModel_Factory create(
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<RewardsAndOffersModel> offersModelProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersTabEventDelegate> offersTabEventDelegateProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    return new OffersYelloHubTabViewModel_Factory(shoppingHubModelProvider, offersModelProvider, shoppingHubSwitchProvider, offersTabEventDelegateProvider, appProfilesModelProvider);
  }

  /**
   * Takes resolved values in the exact order the view model constructor expects.
   */
  public static OffersYelloHubTabViewModel newInstance(ShoppingHubModel shoppingHubModel,
      RewardsAndOffersModel offersModel, ShoppingHubSwitch shoppingHubSwitch,
      OffersTabEventDelegate offersTabEventDelegate, AppProfilesModel appProfilesModel) {
    return new OffersYelloHubTabViewModel(shoppingHubModel, offersModel, shoppingHubSwitch, offersTabEventDelegate, appProfilesModel);
  }
}
