/*
 * Provides an AppStatusTrackerNav, a type from the credit-card appstatustracker package, by
 * calling NavigationModule.providesAppStatusTrackerNav with the Application. get resolves the
 * Application provider and delegates to the static providesAppStatusTrackerNav. That method
 * returns the module's value after a non-null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.creditcard.appstatustracker.ui.navigation.AppStatusTrackerNav;

public final class NavigationModule_ProvidesAppStatusTrackerNavFactory implements Factory<AppStatusTrackerNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAppStatusTrackerNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppStatusTrackerNav get() {
    // Resolution is deferred until this call, so building the factory does not touch the
    // Application provider.
    return providesAppStatusTrackerNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAppStatusTrackerNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAppStatusTrackerNavFactory(module, appContextProvider);
  }

  public static AppStatusTrackerNav providesAppStatusTrackerNav(NavigationModule module,
      Application appContext) {
    // A NullPointerException is thrown here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.providesAppStatusTrackerNav(appContext));
  }
}
