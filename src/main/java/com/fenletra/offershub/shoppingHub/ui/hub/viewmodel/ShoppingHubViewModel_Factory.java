/*
 * Builds ShoppingHubViewModel instances for Dagger from nine dependency providers captured at
 * construction. Callers either get a factory through create() and call get(), or pass ready-made
 * dependencies straight to newInstance(). get() resolves eight providers at once and wraps the
 * ninth, the outbound-delegate provider, in a memoizing Lazy. Both paths end in the same
 * constructor call, so the argument order of the view model constructor is written down in one
 * place here.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag;
import com.fenletra.offershub.flag.OffersTabFlag;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade;
import com.fenletra.offershub.shoppinghub.ui.hub.delegate.PillContentDelegate;
import com.fenletra.offershub.shoppinghub.ui.hub.tab.OffersTabOutBoundDelegate;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Holds no state beyond the providers and caches no result, so each get() yields a distinct view
 * model.
 */
public final class ShoppingHubViewModel_Factory implements Factory<ShoppingHubViewModel> {
  /**
   * Each field keeps its provider unresolved until get(); the constructor only stores them, so
   * building the factory creates none of the dependencies.
   */
  private final Provider<HubContentFacade> hubContentFacadeProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  private final Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider;

  private final Provider<PillContentDelegate> pillContentDelegateProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<OffersTabFlag> offersTabFlagProvider;

  private final Provider<OffersTabOutBoundDelegate> offersOutBoundDelegateProvider;

  public ShoppingHubViewModel_Factory(Provider<HubContentFacade> hubContentFacadeProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider,
      Provider<PillContentDelegate> pillContentDelegateProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<OffersTabOutBoundDelegate> offersOutBoundDelegateProvider) {
    this.hubContentFacadeProvider = hubContentFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
    this.nonTabLumenFlagProvider = nonTabLumenFlagProvider;
    this.pillContentDelegateProvider = pillContentDelegateProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
    this.offersOutBoundDelegateProvider = offersOutBoundDelegateProvider;
  }

  /**
   * Each call resolves the eight eager providers in constructor-argument order. DoubleCheck.lazy
   * returns a Lazy that calls the wrapped provider on its first get() and hands back that same
   * instance on later calls through that Lazy. If any eager provider throws, the exception
   * propagates and no view model is built.
   */
  @Override
  public ShoppingHubViewModel get() {
    // The outbound delegate is handed over lazily rather than resolved here.
    return newInstance(hubContentFacadeProvider.get(), analyticsProvider.get(), shoppingHubModelProvider.get(), shoppingHubSwitchProvider.get(), nonTabLumenFlagProvider.get(), pillContentDelegateProvider.get(), appProfilesModelProvider.get(), offersTabFlagProvider.get(), DoubleCheck.lazy(offersOutBoundDelegateProvider));
  }

  /**
   * Static entry point that only forwards the nine providers to the constructor. It adds no
   * checks, so a null provider surfaces later as a NullPointerException when get() calls it.
   */
  public static ShoppingHubViewModel_Factory create(
      Provider<HubContentFacade> hubContentFacadeProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider,
      Provider<PillContentDelegate> pillContentDelegateProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<OffersTabOutBoundDelegate> offersOutBoundDelegateProvider) {
    return new ShoppingHubViewModel_Factory(hubContentFacadeProvider, analyticsProvider, shoppingHubModelProvider, shoppingHubSwitchProvider, nonTabLumenFlagProvider, pillContentDelegateProvider, appProfilesModelProvider, offersTabFlagProvider, offersOutBoundDelegateProvider);
  }

  /**
   * Takes already-resolved dependencies, so the view model can be built without providers. The
   * outbound delegate still arrives as a Lazy and is resolved only when something calls its get().
   */
  public static ShoppingHubViewModel newInstance(HubContentFacade hubContentFacade,
      ShoppingHubAnalytics analytics, ShoppingHubModel shoppingHubModel,
      ShoppingHubSwitch shoppingHubSwitch, OffersHubNonTabLumenFlag nonTabLumenFlag,
      PillContentDelegate pillContentDelegate, AppProfilesModel appProfilesModel,
      OffersTabFlag offersTabFlag,
      Lazy<OffersTabOutBoundDelegate> offersOutBoundDelegate) {
    return new ShoppingHubViewModel(hubContentFacade, analytics, shoppingHubModel, shoppingHubSwitch, nonTabLumenFlag, pillContentDelegate, appProfilesModel, offersTabFlag, offersOutBoundDelegate);
  }
}
