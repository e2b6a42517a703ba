/*
 * Builds a BiometricOnboardingNav from the Application through
 * NavigationModule.providesBiometricOnboardingNav. The factory stores the module and an
 * Application provider and resolves nothing until get. get then delegates to the static
 * providesBiometricOnboardingNav, which enforces a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.BiometricOnboardingNav;

public final class NavigationModule_ProvidesBiometricOnboardingNavFactory implements Factory<BiometricOnboardingNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesBiometricOnboardingNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BiometricOnboardingNav get() {
    // The Application is resolved at call time, and the result is not cached.
    return providesBiometricOnboardingNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesBiometricOnboardingNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesBiometricOnboardingNavFactory(module, appContextProvider);
  }

  public static BiometricOnboardingNav providesBiometricOnboardingNav(NavigationModule module,
      Application appContext) {
    // A null from the module fails fast with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesBiometricOnboardingNav(appContext));
  }
}
