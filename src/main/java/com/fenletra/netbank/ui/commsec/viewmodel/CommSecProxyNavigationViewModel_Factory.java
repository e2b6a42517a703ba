/*
 * Builds CommSecProxyNavigationViewModel instances for Dagger. The class holds six providers, and
 * on each get() it draws one value from every provider and passes them to newInstance. Unlike the
 * portfolio factory, navigation input arrives as a CommSecProxyNavigationArgs object from its own
 * provider, not as a SavedStateHandle. The constructor and create() store providers only and leave
 * all resolution to get().
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag;
import com.fenletra.netbank.ui.commsec.model.CommSecProxyNavigationArgs;
import com.fenletra.netbank.ui.commsec.switches.CommSecAccountDetailsSwitch;
import com.fenletra.netbank.ui.investments.util.InvestmentsDeviceUtil;

public final class CommSecProxyNavigationViewModel_Factory implements Factory<CommSecProxyNavigationViewModel> {
  /**
   * Supplies the navigation arguments. They are requested again on every get(), so each view model
   * receives whatever the provider returns at its creation.
   */
  private final Provider<CommSecProxyNavigationArgs> argsProvider;

  private final Provider<CommSecAccountDetailsSwitch> commSecAccountDetailsSwitchProvider;

  /**
   * Named deviceUtils but typed InvestmentsDeviceUtil. The same name carries through to the
   * newInstance parameter.
   */
  private final Provider<InvestmentsDeviceUtil> deviceUtilsProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  private final Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider;

  public CommSecProxyNavigationViewModel_Factory(
      Provider<CommSecProxyNavigationArgs> argsProvider,
      Provider<CommSecAccountDetailsSwitch> commSecAccountDetailsSwitchProvider,
      Provider<InvestmentsDeviceUtil> deviceUtilsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider) {
    this.argsProvider = argsProvider;
    this.commSecAccountDetailsSwitchProvider = commSecAccountDetailsSwitchProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
    this.domesticAssetOverviewLumenUpliftFlagProvider = domesticAssetOverviewLumenUpliftFlagProvider;
  }

  @Override
  public CommSecProxyNavigationViewModel get() {
    // Providers are called left to right in this order. An exception from any one of them aborts
    // creation before the constructor runs.
    return newInstance(argsProvider.get(), commSecAccountDetailsSwitchProvider.get(), deviceUtilsProvider.get(), commSecModelProvider.get(), commSecAnalyticsProvider.get(), domesticAssetOverviewLumenUpliftFlagProvider.get());
  }

  public static CommSecProxyNavigationViewModel_Factory create(
      Provider<CommSecProxyNavigationArgs> argsProvider,
      Provider<CommSecAccountDetailsSwitch> commSecAccountDetailsSwitchProvider,
      Provider<InvestmentsDeviceUtil> deviceUtilsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<DomesticAssetOverviewLumenUpliftFlag> domesticAssetOverviewLumenUpliftFlagProvider) {
    // Returns a new factory on each call; it does not cache one.
    return new CommSecProxyNavigationViewModel_Factory(argsProvider, commSecAccountDetailsSwitchProvider, deviceUtilsProvider, commSecModelProvider, commSecAnalyticsProvider, domesticAssetOverviewLumenUpliftFlagProvider);
  }

  public static CommSecProxyNavigationViewModel newInstance(CommSecProxyNavigationArgs args,
      CommSecAccountDetailsSwitch commSecAccountDetailsSwitch,
      InvestmentsDeviceUtil deviceUtils, CommSecModel commSecModel,
      CommSecAnalytics commSecAnalytics,
      DomesticAssetOverviewLumenUpliftFlag domesticAssetOverviewLumenUpliftFlag) {
    // Values pass through unchanged, in the constructor's parameter order. No null checks are
    // made.
    return new CommSecProxyNavigationViewModel(args, commSecAccountDetailsSwitch, deviceUtils, commSecModel, commSecAnalytics, domesticAssetOverviewLumenUpliftFlag);
  }
}
