/*
 * Supplies a BPayNav by passing the Application to NavigationModule.providesBPayNav. get resolves
 * the Application provider and calls the static providesBPayNav with it and the stored module.
 * providesBPayNav checks the module's value for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.BPayNav;

public final class NavigationModule_ProvidesBPayNavFactory implements Factory<BPayNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesBPayNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BPayNav get() {
    // No instance is retained, so every call reaches the module again.
    return providesBPayNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesBPayNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesBPayNavFactory(module, appContextProvider);
  }

  public static BPayNav providesBPayNav(NavigationModule module, Application appContext) {
    // A NullPointerException is thrown when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesBPayNav(appContext));
  }
}
