/*
 * Builds ZPOWelcomeViewModel for Hilt from four providers: the origination model, the welcome page
 * analytics, the ZeroProductOnboardingSwitch and a Context. create stores the providers without
 * resolving them. Each get call resolves all four in field order and passes them to newInstance,
 * the single place the view model constructor runs. Every call therefore yields a new view model,
 * while the providers decide which dependencies are shared.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch;
import com.fenletra.netbank.ui.zpoonboarding.welcome.analytics.WelcomePageAnalytics;

public final class ZPOWelcomeViewModel_Factory implements Factory<ZPOWelcomeViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<WelcomePageAnalytics> analyticsProvider;

  private final Provider<ZeroProductOnboardingSwitch> zpoSwitchProvider;

  /**
   * The type is plain Context, so which Context arrives depends on the graph's binding, not on
   * this factory.
   */
  private final Provider<Context> applicationContextProvider;

  public ZPOWelcomeViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomePageAnalytics> analyticsProvider,
      Provider<ZeroProductOnboardingSwitch> zpoSwitchProvider,
      Provider<Context> applicationContextProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoSwitchProvider = zpoSwitchProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ZPOWelcomeViewModel get() {
    // Resolution order is model, analytics, switch, then context, and newInstance's parameter
    // order must match it.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), zpoSwitchProvider.get(), applicationContextProvider.get());
  }

  public static ZPOWelcomeViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomePageAnalytics> analyticsProvider,
      Provider<ZeroProductOnboardingSwitch> zpoSwitchProvider,
      Provider<Context> applicationContextProvider) {
    return new ZPOWelcomeViewModel_Factory(zpoModelProvider, analyticsProvider, zpoSwitchProvider, applicationContextProvider);
  }

  /**
   * This can be called directly when all four dependencies are already at hand.
   */
  public static ZPOWelcomeViewModel newInstance(ZeroProductOriginationModel zpoModel,
      WelcomePageAnalytics analytics, ZeroProductOnboardingSwitch zpoSwitch,
      Context applicationContext) {
    return new ZPOWelcomeViewModel(zpoModel, analytics, zpoSwitch, applicationContext);
  }
}
