/*
 * Creates an AccountsNav from the Application through NavigationModule.providesAccountsNav. get
 * resolves the Application provider and passes it, with the stored module, to the static
 * providesAccountsNav. That method calls the module and checks that the value is non-null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AccountsNav;

public final class NavigationModule_ProvidesAccountsNavFactory implements Factory<AccountsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAccountsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountsNav get() {
    // Each call repeats the lookup and the module call, and no instance is kept.
    return providesAccountsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAccountsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAccountsNavFactory(module, appContextProvider);
  }

  public static AccountsNav providesAccountsNav(NavigationModule module, Application appContext) {
    // A null from the module causes a NullPointerException here, so nothing is bound to null.
    return Preconditions.checkNotNullFromProvides(module.providesAccountsNav(appContext));
  }
}
