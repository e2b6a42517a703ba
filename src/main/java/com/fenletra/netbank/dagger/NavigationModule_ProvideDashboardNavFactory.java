/*
 * Dagger factory for DashboardNav that hands construction to NavigationModule.provideDashboardNav,
 * passing it the Application fetched from its provider on each get() call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.DashboardNav;

public final class NavigationModule_ProvideDashboardNavFactory implements Factory<DashboardNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideDashboardNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DashboardNav get() {
    return provideDashboardNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideDashboardNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideDashboardNavFactory(module, appContextProvider);
  }

  /**
   * Static entry point that needs no factory instance: a caller already holding an Application can
   * call it directly and still gets the null check on the module's result.
   */
  public static DashboardNav provideDashboardNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardNav(appContext));
  }
}
