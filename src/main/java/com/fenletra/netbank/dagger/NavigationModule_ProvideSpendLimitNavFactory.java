/*
 * Dagger factory for SpendLimitNav. It stores a NavigationModule and an Application provider, and
 * get() combines them by calling provideSpendLimitNav with the freshly fetched Application,
 * rejecting a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.SpendLimitNav;

public final class NavigationModule_ProvideSpendLimitNavFactory implements Factory<SpendLimitNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideSpendLimitNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SpendLimitNav get() {
    // The provider is consulted on every call, not at construction, so the factory can be created
    // before the Application binding is usable.
    return provideSpendLimitNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideSpendLimitNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideSpendLimitNavFactory(module, appContextProvider);
  }

  public static SpendLimitNav provideSpendLimitNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpendLimitNav(appContext));
  }
}
