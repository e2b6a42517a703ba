/*
 * Makes an AwardsHubNav by handing the Application to NavigationModule.providesAwardsHubNav.
 * Construction only records the module and the provider. get resolves the Application and calls
 * the static providesAwardsHubNav, which does the module call and the null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AwardsHubNav;

public final class NavigationModule_ProvidesAwardsHubNavFactory implements Factory<AwardsHubNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAwardsHubNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AwardsHubNav get() {
    // The provider is asked only when a nav is requested, and again on each request.
    return providesAwardsHubNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAwardsHubNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAwardsHubNavFactory(module, appContextProvider);
  }

  public static AwardsHubNav providesAwardsHubNav(NavigationModule module, Application appContext) {
    // A null from providesAwardsHubNav causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAwardsHubNav(appContext));
  }
}
