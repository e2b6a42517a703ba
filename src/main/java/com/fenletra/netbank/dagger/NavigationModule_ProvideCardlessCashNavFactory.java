package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.CardlessCashNav;

/**
 * Factory for CardlessCashNav; like the other navigation factories, it depends only on the
 * Application.
 */
public final class NavigationModule_ProvideCardlessCashNavFactory implements d_2<CardlessCashNav> {
  private final NavigationModule module;

  private final h_2<Application> appContextProvider;

  public NavigationModule_ProvideCardlessCashNavFactory(NavigationModule module,
                                                        h_2<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CardlessCashNav get() {
    // The module method runs on each get(), with the application taken from its provider.
    return provideCardlessCashNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideCardlessCashNavFactory create(NavigationModule module,
      h_2<Application> appContextProvider) {
    return new NavigationModule_ProvideCardlessCashNavFactory(module, appContextProvider);
  }

  /**
   * Static helper that passes the given application straight to the module.
   */
  public static CardlessCashNav provideCardlessCashNav(NavigationModule instance,
      Application appContext) {
    return g_2.f(instance.provideCardlessCashNav(appContext));
  }
}
