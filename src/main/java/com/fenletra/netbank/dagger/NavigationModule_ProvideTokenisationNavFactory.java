/*
 * Dagger factory for TokenisationNav. It stores a NavigationModule and an Application provider,
 * and each get() reads the Application and calls provideTokenisationNav with it through the static
 * helper, which null-checks the result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TokenisationNav;

public final class NavigationModule_ProvideTokenisationNavFactory implements Factory<TokenisationNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideTokenisationNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenisationNav get() {
    // No caching: the module builds or returns a TokenisationNav on every call.
    return provideTokenisationNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideTokenisationNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideTokenisationNavFactory(module, appContextProvider);
  }

  public static TokenisationNav provideTokenisationNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenisationNav(appContext));
  }
}
