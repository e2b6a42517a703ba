/*
 * Produces an AccountManageNav by passing the Application to
 * NavigationModule.providesAccountManageNav. get resolves the Application and forwards it to the
 * static providesAccountManageNav. The graph can also call that static method directly when it
 * already holds an Application.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AccountManageNav;

public final class NavigationModule_ProvidesAccountManageNavFactory implements Factory<AccountManageNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAccountManageNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountManageNav get() {
    // The factory keeps no result, so each get calls the module method again.
    return providesAccountManageNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAccountManageNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAccountManageNavFactory(module, appContextProvider);
  }

  public static AccountManageNav providesAccountManageNav(NavigationModule module,
      Application appContext) {
    // Throws a NullPointerException if providesAccountManageNav returns null, and otherwise
    // returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesAccountManageNav(appContext));
  }
}
