/*
 * Yields an AccountsCustomisationNav that NavigationModule.providesAccountsCustomisationNav builds
 * from the Application. The instance form stores the module and an Application provider and
 * resolves it later. The static form takes an Application that is already resolved, and both forms
 * go through the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AccountsCustomisationNav;

/**
 * Its two final fields are set once in the constructor, and it holds no other state.
 */
public final class NavigationModule_ProvidesAccountsCustomisationNavFactory implements Factory<AccountsCustomisationNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAccountsCustomisationNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountsCustomisationNav get() {
    // The Application is looked up only when the nav object is requested.
    return providesAccountsCustomisationNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAccountsCustomisationNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAccountsCustomisationNavFactory(module, appContextProvider);
  }

  public static AccountsCustomisationNav providesAccountsCustomisationNav(NavigationModule module,
      Application appContext) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAccountsCustomisationNav(appContext));
  }
}
