/*
 * Supplies a BusinessInsightsNav built by NavigationModule.providesBusinessInsightsNav from the
 * Application. create does the same as the constructor, and both only store the module and the
 * provider. get resolves the Application and forwards it to the static
 * providesBusinessInsightsNav, which checks the result for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.BusinessInsightsNav;

public final class NavigationModule_ProvidesBusinessInsightsNavFactory implements Factory<BusinessInsightsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesBusinessInsightsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BusinessInsightsNav get() {
    // The Application provider is read on each call, and nothing is kept between calls.
    return providesBusinessInsightsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesBusinessInsightsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesBusinessInsightsNavFactory(module, appContextProvider);
  }

  public static BusinessInsightsNav providesBusinessInsightsNav(NavigationModule module,
      Application appContext) {
    // A NullPointerException is raised here if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providesBusinessInsightsNav(appContext));
  }
}
