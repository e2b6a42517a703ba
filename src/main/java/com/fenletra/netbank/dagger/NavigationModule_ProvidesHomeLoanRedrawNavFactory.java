/*
 * Exposes NavigationModule.providesHomeLoanRedrawNav as a Dagger Factory whose single dependency
 * is the Application from appContextProvider. The constructor and create only store references,
 * and the Application is fetched when get runs. get goes through the static method, so both entry
 * points share the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.HomeLoanRedrawNav;

public final class NavigationModule_ProvidesHomeLoanRedrawNavFactory implements Factory<HomeLoanRedrawNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesHomeLoanRedrawNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HomeLoanRedrawNav get() {
    return providesHomeLoanRedrawNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesHomeLoanRedrawNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesHomeLoanRedrawNavFactory(module, appContextProvider);
  }

  public static HomeLoanRedrawNav providesHomeLoanRedrawNav(NavigationModule instance,
      Application appContext) {
    // A null HomeLoanRedrawNav from the module causes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesHomeLoanRedrawNav(appContext));
  }
}
