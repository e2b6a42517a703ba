/*
 * Assembles a WelcomeNav from four inputs, each fetched from its own provider and passed to
 * NavigationModule.providesWelcomeNav. The inputs are the Application, the IdvLauncherSwitch, a
 * ZeroProductOriginationNav (the type NavigationModule_ProvidesZeroProductNavFactory produces) and
 * an IdvNav. The module and providers are fixed at construction, while get resolves all four again
 * on every call and keeps no result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.idv.ui.nav.IdvNav;
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

public final class NavigationModule_ProvidesWelcomeNavFactory implements Factory<WelcomeNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * This provider supplies the IdvLauncherSwitch; the field name leaves out "Launcher", but the
   * type is the launcher switch that becomes the idvLauncherSwitch argument.
   */
  private final Provider<IdvLauncherSwitch> idvSwitchProvider;

  private final Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider;

  private final Provider<IdvNav> idvNavProvider;

  public NavigationModule_ProvidesWelcomeNavFactory(NavigationModule module,
      Provider<Application> appContextProvider, Provider<IdvLauncherSwitch> idvSwitchProvider,
      Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider,
      Provider<IdvNav> idvNavProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.idvSwitchProvider = idvSwitchProvider;
    this.zeroProductOriginationNavProvider = zeroProductOriginationNavProvider;
    this.idvNavProvider = idvNavProvider;
  }

  @Override
  public WelcomeNav get() {
    // Inputs are resolved in this order: application, switch, zero-product nav, then IDV nav. An
    // exception from any provider stops the rest and skips the module call.
    return providesWelcomeNav(module, appContextProvider.get(), idvSwitchProvider.get(), zeroProductOriginationNavProvider.get(), idvNavProvider.get());
  }

  public static NavigationModule_ProvidesWelcomeNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider, Provider<IdvLauncherSwitch> idvSwitchProvider,
      Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider,
      Provider<IdvNav> idvNavProvider) {
    return new NavigationModule_ProvidesWelcomeNavFactory(module, appContextProvider, idvSwitchProvider, zeroProductOriginationNavProvider, idvNavProvider);
  }

  public static WelcomeNav providesWelcomeNav(NavigationModule instance, Application appContext,
      IdvLauncherSwitch idvLauncherSwitch,
      ZeroProductOriginationNav zeroProductOriginationNav, IdvNav idvNav) {
    // A null from the module method raises a NullPointerException instead of injecting a null
    // WelcomeNav.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeNav(appContext, idvLauncherSwitch, zeroProductOriginationNav, idvNav));
  }
}
