/*
 * Yields an UpcomingPaymentsNav by passing the Application from its provider to
 * NavigationModule.providesUpcomingPaymentsNav, then checks the result for null. Nothing is
 * cached: each get call resolves the application and calls the module method again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.UpcomingPaymentsNav;

public final class NavigationModule_ProvidesUpcomingPaymentsNavFactory implements Factory<UpcomingPaymentsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesUpcomingPaymentsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UpcomingPaymentsNav get() {
    return providesUpcomingPaymentsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesUpcomingPaymentsNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesUpcomingPaymentsNavFactory(module, appContextProvider);
  }

  /**
   * A caller that already holds an Application can use this static method without building a
   * factory. A null result from the module throws a NullPointerException.
   */
  public static UpcomingPaymentsNav providesUpcomingPaymentsNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpcomingPaymentsNav(appContext));
  }
}
