/*
 * Produces an AutoPayNav from the Application via NavigationModule.providesAutoPayNav. get
 * resolves the stored Application provider and passes the value, with the module, to the static
 * providesAutoPayNav. That method makes the module call and requires a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AutoPayNav;

public final class NavigationModule_ProvidesAutoPayNavFactory implements Factory<AutoPayNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAutoPayNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AutoPayNav get() {
    // The provider is resolved on every call, and this factory caches nothing.
    return providesAutoPayNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAutoPayNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAutoPayNavFactory(module, appContextProvider);
  }

  public static AutoPayNav providesAutoPayNav(NavigationModule module, Application appContext) {
    // If the module returns null, a NullPointerException is raised instead of the value being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.providesAutoPayNav(appContext));
  }
}
