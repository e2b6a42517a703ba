/*
 * Supplies an ExternalPartyNav to injection sites by delegating to
 * NavigationModule.providesExternalPartyNav with the Application taken from appContextProvider.
 * The factory holds only the module and the provider; each get resolves the Application and calls
 * the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.externalparty.ExternalPartyNav;

public final class NavigationModule_ProvidesExternalPartyNavFactory implements Factory<ExternalPartyNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesExternalPartyNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ExternalPartyNav get() {
    // Nothing here memoises the result, so two get calls reach the module twice.
    return providesExternalPartyNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesExternalPartyNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesExternalPartyNavFactory(module, appContextProvider);
  }

  public static ExternalPartyNav providesExternalPartyNav(NavigationModule instance,
      Application appContext) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesExternalPartyNav(appContext));
  }
}
