package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.UpcomingPaymentsNav;

/**
 * Factory for UpcomingPaymentsNav that depends only on the Application, read through its provider.
 */
public final class NavigationModule_ProvidesUpcomingPaymentsNavFactory implements d_2<UpcomingPaymentsNav> {
  private final NavigationModule module;

  private final h_2<Application> appContextProvider;

  public NavigationModule_ProvidesUpcomingPaymentsNavFactory(NavigationModule module,
      h_2<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UpcomingPaymentsNav get() {
    return providesUpcomingPaymentsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesUpcomingPaymentsNavFactory create(
      NavigationModule module, h_2<Application> appContextProvider) {
    return new NavigationModule_ProvidesUpcomingPaymentsNavFactory(module, appContextProvider);
  }

  /**
   * Static form taking the Application directly. The module's result is passed through g_2.f.
   */
  public static UpcomingPaymentsNav providesUpcomingPaymentsNav(NavigationModule instance,
      Application appContext) {
    return g_2.f(instance.providesUpcomingPaymentsNav(appContext));
  }
}
