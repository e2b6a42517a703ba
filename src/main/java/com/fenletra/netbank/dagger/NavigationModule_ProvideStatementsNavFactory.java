/*
 * Dagger factory that obtains StatementsNav from NavigationModule.provideStatementsNav. The
 * Application argument is fetched from its provider on each get() call, and the module's result
 * passes through a null check before it is returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.StatementsNav;

public final class NavigationModule_ProvideStatementsNavFactory implements Factory<StatementsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideStatementsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StatementsNav get() {
    // Every call asks the provider and the module anew, so each get() may return a different
    // StatementsNav.
    return provideStatementsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideStatementsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideStatementsNavFactory(module, appContextProvider);
  }

  public static StatementsNav provideStatementsNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementsNav(appContext));
  }
}
