/*
 * Hands a MfaNav to a Dagger graph by passing the Application from appContextProvider to
 * NavigationModule.providesMfaNav. get fetches the Application on each call and delegates to the
 * static method. That method throws NullPointerException through checkNotNull if the module yields
 * null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.mfa.nav.MfaNav;

public final class NavigationModule_ProvidesMfaNavFactory implements Factory<MfaNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesMfaNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MfaNav get() {
    return providesMfaNav(module, appContextProvider.get());
  }

  /**
   * Static creation hook: like the constructor, it stores the provider without resolving it.
   */
  public static NavigationModule_ProvidesMfaNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesMfaNavFactory(module, appContextProvider);
  }

  public static MfaNav providesMfaNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNull(instance.providesMfaNav(appContext));
  }
}
