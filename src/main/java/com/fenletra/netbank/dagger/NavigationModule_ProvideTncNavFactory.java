/*
 * Dagger factory for TncNav that delegates to NavigationModule.provideTncNav, passing the
 * Application read from its provider each time get() runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TncNav;

public final class NavigationModule_ProvideTncNavFactory implements Factory<TncNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideTncNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TncNav get() {
    return provideTncNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideTncNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideTncNavFactory(module, appContextProvider);
  }

  /**
   * Static helper used by get(). It returns the module's TncNav unchanged unless it is null, in
   * which case it throws.
   */
  public static TncNav provideTncNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideTncNav(appContext));
  }
}
