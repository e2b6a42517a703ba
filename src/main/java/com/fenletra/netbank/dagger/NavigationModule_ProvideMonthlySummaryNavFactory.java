/*
 * Dagger factory that produces a MonthlySummaryNav by calling
 * NavigationModule.provideMonthlySummaryNav with the Application. The Application comes from a
 * provider that is queried on every get(), and the module's return value is checked for null
 * before it is handed back.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.MonthlySummaryNav;

public final class NavigationModule_ProvideMonthlySummaryNavFactory implements Factory<MonthlySummaryNav> {
  /**
   * The module whose provideMonthlySummaryNav method is called on every get(). The factory never
   * replaces it.
   */
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideMonthlySummaryNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MonthlySummaryNav get() {
    return provideMonthlySummaryNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideMonthlySummaryNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideMonthlySummaryNavFactory(module, appContextProvider);
  }

  public static MonthlySummaryNav provideMonthlySummaryNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlySummaryNav(appContext));
  }
}
