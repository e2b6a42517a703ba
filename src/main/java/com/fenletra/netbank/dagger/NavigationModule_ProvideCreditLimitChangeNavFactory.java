/*
 * Builds CreditLimitChangeNav instances for Dagger. The stored NavigationModule does the building;
 * this class only supplies the Application. The Application provider is not read until get(), so
 * constructing the factory does nothing beyond keeping two references.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.CreditLimitChangeNav;

public final class NavigationModule_ProvideCreditLimitChangeNavFactory implements Factory<CreditLimitChangeNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideCreditLimitChangeNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CreditLimitChangeNav get() {
    return provideCreditLimitChangeNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideCreditLimitChangeNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideCreditLimitChangeNavFactory(module, appContextProvider);
  }

  public static CreditLimitChangeNav provideCreditLimitChangeNav(NavigationModule instance,
      Application appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection fails here instead of handing out a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditLimitChangeNav(appContext));
  }
}
