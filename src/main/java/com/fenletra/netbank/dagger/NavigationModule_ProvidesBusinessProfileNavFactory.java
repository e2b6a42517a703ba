/*
 * Provides a BusinessProfileNav that NavigationModule.providesBusinessProfileNav builds from two
 * inputs, the Application and a BusinessProfileLumenUpliftFlag. The factory holds a provider for
 * each input. get resolves both and passes them, with the stored module, to the static
 * providesBusinessProfileNav, which rejects a null result. Whatever the flag changes is decided
 * inside the module method, not here.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.BusinessProfileNav;
import com.fenletra.profileswitching.ui.flag.BusinessProfileLumenUpliftFlag;

public final class NavigationModule_ProvidesBusinessProfileNavFactory implements Factory<BusinessProfileNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * The flag is resolved separately on every get, so its current value is read when a nav is
   * requested, not when the factory is built.
   */
  private final Provider<BusinessProfileLumenUpliftFlag> businessProfileLumenUpliftFlagProvider;

  public NavigationModule_ProvidesBusinessProfileNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<BusinessProfileLumenUpliftFlag> businessProfileLumenUpliftFlagProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.businessProfileLumenUpliftFlagProvider = businessProfileLumenUpliftFlagProvider;
  }

  @Override
  public BusinessProfileNav get() {
    // The Application is resolved before the flag because of argument order.
    return providesBusinessProfileNav(module, appContextProvider.get(), businessProfileLumenUpliftFlagProvider.get());
  }

  public static NavigationModule_ProvidesBusinessProfileNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider,
      Provider<BusinessProfileLumenUpliftFlag> businessProfileLumenUpliftFlagProvider) {
    return new NavigationModule_ProvidesBusinessProfileNavFactory(module, appContextProvider, businessProfileLumenUpliftFlagProvider);
  }

  public static BusinessProfileNav providesBusinessProfileNav(NavigationModule module,
      Application appContext,
      BusinessProfileLumenUpliftFlag businessProfileLumenUpliftFlag) {
    // A NullPointerException is thrown if the module returns null for this pair of inputs.
    return Preconditions.checkNotNullFromProvides(module.providesBusinessProfileNav(appContext, businessProfileLumenUpliftFlag));
  }
}
