package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.idv.ui.nav.IdvNav;
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

/**
 * Factory for WelcomeNav, which needs the Application, the IDV launcher switch, the zero-product
 * origination nav and the IDV nav.
 */
public final class NavigationModule_ProvidesWelcomeNavFactory implements d_2<WelcomeNav> {
  private final NavigationModule module;

  private final h_2<Application> appContextProvider;

  private final h_2<IdvLauncherSwitch> idvSwitchProvider;

  private final h_2<ZeroProductOriginationNav> zeroProductOriginationNavProvider;

  private final h_2<IdvNav> idvNavProvider;

  public NavigationModule_ProvidesWelcomeNavFactory(NavigationModule module,
      h_2<Application> appContextProvider, h_2<IdvLauncherSwitch> idvSwitchProvider,
      h_2<ZeroProductOriginationNav> zeroProductOriginationNavProvider,
      h_2<IdvNav> idvNavProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.idvSwitchProvider = idvSwitchProvider;
    this.zeroProductOriginationNavProvider = zeroProductOriginationNavProvider;
    this.idvNavProvider = idvNavProvider;
  }

  @Override
  public WelcomeNav get() {
    return providesWelcomeNav(module, appContextProvider.get(), idvSwitchProvider.get(), zeroProductOriginationNavProvider.get(), idvNavProvider.get());
  }

  public static NavigationModule_ProvidesWelcomeNavFactory create(NavigationModule module,
      h_2<Application> appContextProvider, h_2<IdvLauncherSwitch> idvSwitchProvider,
      h_2<ZeroProductOriginationNav> zeroProductOriginationNavProvider,
      h_2<IdvNav> idvNavProvider) {
    return new NavigationModule_ProvidesWelcomeNavFactory(module, appContextProvider, idvSwitchProvider, zeroProductOriginationNavProvider, idvNavProvider);
  }

  /**
   * Static form for callers that already hold every input. The argument order must match the
   * module method. The result goes through g_2.f.
   */
  public static WelcomeNav providesWelcomeNav(NavigationModule instance, Application appContext,
      IdvLauncherSwitch idvLauncherSwitch,
      ZeroProductOriginationNav zeroProductOriginationNav, IdvNav idvNav) {
    return g_2.f(instance.providesWelcomeNav(appContext, idvLauncherSwitch, zeroProductOriginationNav, idvNav));
  }
}
