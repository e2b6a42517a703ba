/*
 * Gives a Dagger graph an EcvDashboardNav built by NavigationModule from the Application supplied
 * by appContextProvider. get resolves the Application and forwards it through the static
 * providesEcvDashboardNav. The module is called again on every get, with no caching in this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.EcvDashboardNav;

public final class NavigationModule_ProvidesEcvDashboardNavFactory implements Factory<EcvDashboardNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesEcvDashboardNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public EcvDashboardNav get() {
    return providesEcvDashboardNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesEcvDashboardNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesEcvDashboardNavFactory(module, appContextProvider);
  }

  public static EcvDashboardNav providesEcvDashboardNav(NavigationModule instance,
      Application appContext) {
    // checkNotNull turns a null module result into an immediate NullPointerException rather than a
    // null injection.
    return Preconditions.checkNotNull(instance.providesEcvDashboardNav(appContext));
  }
}
