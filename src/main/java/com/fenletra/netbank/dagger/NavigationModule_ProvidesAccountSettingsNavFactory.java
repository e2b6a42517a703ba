/*
 * Wires AccountSettingsNav into the graph from the Application through
 * NavigationModule.providesAccountSettingsNav. create does the same as the constructor. get takes
 * the current Application from its provider and delegates to the static
 * providesAccountSettingsNav, which requires a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AccountSettingsNav;

public final class NavigationModule_ProvidesAccountSettingsNavFactory implements Factory<AccountSettingsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAccountSettingsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountSettingsNav get() {
    // Nothing is cached here, so each get asks the provider and the module again.
    return providesAccountSettingsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAccountSettingsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAccountSettingsNavFactory(module, appContextProvider);
  }

  public static AccountSettingsNav providesAccountSettingsNav(NavigationModule module,
      Application appContext) {
    // checkNotNullFromProvides returns the value when it is present and throws a
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(module.providesAccountSettingsNav(appContext));
  }
}
