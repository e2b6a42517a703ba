package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.CollectionsNav;

/**
 * Factory for CollectionsNav with the Application as its only dependency.
 */
public final class NavigationModule_ProvideCollectionsNavFactory implements d_2<CollectionsNav> {
  private final NavigationModule module;

  private final h_2<Application> appContextProvider;

  public NavigationModule_ProvideCollectionsNavFactory(NavigationModule module,
                                                       h_2<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CollectionsNav get() {
    // Resolves the application on each call, so nothing is cached in this factory.
    return provideCollectionsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideCollectionsNavFactory create(NavigationModule module,
      h_2<Application> appContextProvider) {
    return new NavigationModule_ProvideCollectionsNavFactory(module, appContextProvider);
  }

  /**
   * Static form that callers can use with their own module instance and application.
   */
  public static CollectionsNav provideCollectionsNav(NavigationModule instance,
      Application appContext) {
    return g_2.f(instance.provideCollectionsNav(appContext));
  }
}
