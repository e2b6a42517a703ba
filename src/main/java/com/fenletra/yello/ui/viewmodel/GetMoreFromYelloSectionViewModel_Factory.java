/*
 * Supplies GetMoreFromYelloSectionViewModel instances to Dagger from three providers: YelloModel,
 * AppProfilesModel and YelloOffersDelegate. The constructor stores the providers without resolving
 * them. get() reads each and passes the values to newInstance, which calls the view model
 * constructor. create() builds the factory from providers, and newInstance is usable directly with
 * concrete values.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.offers.YelloOffersDelegate;

public final class GetMoreFromYelloSectionViewModel_Factory implements Factory<GetMoreFromYelloSectionViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloOffersDelegate> yelloOffersDelegateProvider;

  /**
   * The three parameters keep the same order as create() and newInstance, so all three must change
   * together when a dependency is added.
   */
  public GetMoreFromYelloSectionViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloOffersDelegate> yelloOffersDelegateProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloOffersDelegateProvider = yelloOffersDelegateProvider;
  }

  @Override
  public GetMoreFromYelloSectionViewModel get() {
    // All three providers are read on each call, so whether a YelloOffersDelegate is shared
    // between view models depends on its provider's scope.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), yelloOffersDelegateProvider.get());
  }

  public static GetMoreFromYelloSectionViewModel_Factory create(
      Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloOffersDelegate> yelloOffersDelegateProvider) {
    // Returns a new factory each time; nothing is cached here.
    return new GetMoreFromYelloSectionViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloOffersDelegateProvider);
  }

  public static GetMoreFromYelloSectionViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloOffersDelegate yelloOffersDelegate) {
    // Arguments reach the view model constructor unchanged and in order, with no checks here.
    return new GetMoreFromYelloSectionViewModel(yelloModel, appProfilesModel, yelloOffersDelegate);
  }
}
