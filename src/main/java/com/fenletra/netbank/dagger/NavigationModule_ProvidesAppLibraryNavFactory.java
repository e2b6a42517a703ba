/*
 * Makes an AppLibraryNav available for injection by forwarding the Application to
 * NavigationModule.providesAppLibraryNav. get reads the Application from its provider and calls
 * the static providesAppLibraryNav. That static method is the only place in this class that calls
 * the module method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AppLibraryNav;

public final class NavigationModule_ProvidesAppLibraryNavFactory implements Factory<AppLibraryNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAppLibraryNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppLibraryNav get() {
    // The Application is fetched fresh on each call, and no nav instance is stored.
    return providesAppLibraryNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAppLibraryNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAppLibraryNavFactory(module, appContextProvider);
  }

  public static AppLibraryNav providesAppLibraryNav(NavigationModule module, Application appContext) {
    // A null from the module ends in a NullPointerException rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(module.providesAppLibraryNav(appContext));
  }
}
