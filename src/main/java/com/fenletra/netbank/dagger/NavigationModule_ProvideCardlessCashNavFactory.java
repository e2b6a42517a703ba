/*
 * Lets Dagger obtain a CardlessCashNav by handing the Application to
 * NavigationModule.provideCardlessCashNav. Construction only stores the module and the Provider,
 * and all work happens in get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.CardlessCashNav;

public final class NavigationModule_ProvideCardlessCashNavFactory implements Factory<CardlessCashNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideCardlessCashNavFactory(NavigationModule module,
                                                        Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CardlessCashNav get() {
    // Each call reads the Application Provider and runs the module method again. Callers share one
    // CardlessCashNav only if its binding is scoped.
    return provideCardlessCashNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideCardlessCashNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideCardlessCashNavFactory(module, appContextProvider);
  }

  /**
   * Usable without a Provider when the Application is already at hand. checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so callers never receive a null
   * CardlessCashNav.
   */
  public static CardlessCashNav provideCardlessCashNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardlessCashNav(appContext));
  }
}
