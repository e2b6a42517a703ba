/*
 * Builds WelcomeSectionViewModel instances for Dagger. The four providers passed to create or to
 * the constructor are stored unchanged. Each get call asks every provider for a value and passes
 * the results to newInstance, which calls the view model's constructor. Whether those dependencies
 * are shared or fresh depends on how the providers are bound, not on this class.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloForBusinessSwitch;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.nav.YelloNavDelegate;

public final class WelcomeSectionViewModel_Factory implements Factory<WelcomeSectionViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloNavDelegate> yelloNavDelegateProvider;

  private final Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider;

  public WelcomeSectionViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloNavDelegate> yelloNavDelegateProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloNavDelegateProvider = yelloNavDelegateProvider;
    this.yelloForBusinessSwitchProvider = yelloForBusinessSwitchProvider;
  }

  @Override
  public WelcomeSectionViewModel get() {
    // Providers are queried in constructor-parameter order on every call, and newInstance always
    // uses new, so each get returns a distinct view model.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), yelloNavDelegateProvider.get(), yelloForBusinessSwitchProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key-set factories, which share a single
   * instance.
   */
  public static WelcomeSectionViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloNavDelegate> yelloNavDelegateProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider) {
    return new WelcomeSectionViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloNavDelegateProvider, yelloForBusinessSwitchProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the view model directly, without
   * going through providers.
   */
  public static WelcomeSectionViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloNavDelegate yelloNavDelegate,
      YelloForBusinessSwitch yelloForBusinessSwitch) {
    return new WelcomeSectionViewModel(yelloModel, appProfilesModel, yelloNavDelegate, yelloForBusinessSwitch);
  }
}
