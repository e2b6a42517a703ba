/*
 * Produces SpendLimitOnBoardingNav for Dagger. get() reads the Application from its provider and
 * passes it, together with the stored NavigationModule, to the static provide method. That method
 * calls provideSpendLimitOnBoardingNav and throws if the result is null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.SpendLimitOnBoardingNav;

public final class NavigationModule_ProvideSpendLimitOnBoardingNavFactory implements Factory<SpendLimitOnBoardingNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideSpendLimitOnBoardingNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SpendLimitOnBoardingNav get() {
    return provideSpendLimitOnBoardingNav(module, appContextProvider.get());
  }

  /**
   * Same effect as the constructor: both arguments are stored as given, with no null check on the
   * module or provider at this point.
   */
  public static NavigationModule_ProvideSpendLimitOnBoardingNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideSpendLimitOnBoardingNavFactory(module, appContextProvider);
  }

  public static SpendLimitOnBoardingNav provideSpendLimitOnBoardingNav(NavigationModule instance,
      Application appContext) {
    // A null from the module becomes a NullPointerException here, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendLimitOnBoardingNav(appContext));
  }
}
