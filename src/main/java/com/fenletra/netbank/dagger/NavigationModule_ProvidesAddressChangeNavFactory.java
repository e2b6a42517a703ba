/*
 * Supplies an AddressChangeNav by handing the Application to
 * NavigationModule.providesAddressChangeNav. Construction stores the module and the provider, and
 * get resolves the Application. The static providesAddressChangeNav then makes the module call and
 * the non-null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AddressChangeNav;

public final class NavigationModule_ProvidesAddressChangeNavFactory implements Factory<AddressChangeNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAddressChangeNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddressChangeNav get() {
    // The module is the one given at construction, so every get uses that same module instance.
    return providesAddressChangeNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAddressChangeNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAddressChangeNavFactory(module, appContextProvider);
  }

  public static AddressChangeNav providesAddressChangeNav(NavigationModule module,
      Application appContext) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAddressChangeNav(appContext));
  }
}
