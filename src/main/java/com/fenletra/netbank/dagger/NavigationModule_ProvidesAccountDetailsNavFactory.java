/*
 * Builds an AccountDetailsNav from the Application by calling
 * NavigationModule.providesAccountDetailsNav. The constructor and create only store the module and
 * the Application provider, and nothing is resolved until get. get fetches the Application and
 * hands it, with the module, to the static providesAccountDetailsNav.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AccountDetailsNav;

public final class NavigationModule_ProvidesAccountDetailsNavFactory implements Factory<AccountDetailsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAccountDetailsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountDetailsNav get() {
    // The Application is resolved only here, on each call, and never in the constructor.
    return providesAccountDetailsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAccountDetailsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAccountDetailsNavFactory(module, appContextProvider);
  }

  public static AccountDetailsNav providesAccountDetailsNav(NavigationModule module,
      Application appContext) {
    // A null from the module fails here with a NullPointerException instead of reaching the places
    // it is injected.
    return Preconditions.checkNotNullFromProvides(module.providesAccountDetailsNav(appContext));
  }
}
