/*
 * Supplies a CreditCardCloseNav to Dagger by asking NavigationModule to build one each time get()
 * is called. The constructor and create() only store the module and an Application provider. get()
 * reads the Application at that moment and passes both to the static provide method, which rejects
 * a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.CreditCardCloseNav;

public final class NavigationModule_ProvideCreditCardCloseNavFactory implements Factory<CreditCardCloseNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideCreditCardCloseNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CreditCardCloseNav get() {
    // Nothing is cached here, so every call runs the module method again with whatever Application
    // the provider returns now.
    return provideCreditCardCloseNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideCreditCardCloseNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideCreditCardCloseNavFactory(module, appContextProvider);
  }

  public static CreditCardCloseNav provideCreditCardCloseNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardCloseNav(appContext));
  }
}
