/*
 * Supplies TransactionNotificationOnboardingNav to Dagger. The constructor and create() keep a
 * NavigationModule and an Application provider. get() resolves the Application and calls
 * provideTransactionNotificationOnboardingNav through the static helper, so a null from the module
 * throws instead of being injected.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TransactionNotificationOnboardingNav;

public final class NavigationModule_ProvideTransactionNotificationOnboardingNavFactory implements Factory<TransactionNotificationOnboardingNav> {
  private final NavigationModule module;

  /**
   * Read only inside get(), so the factory can exist before the Application binding is ready.
   */
  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideTransactionNotificationOnboardingNavFactory(
      NavigationModule module, Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TransactionNotificationOnboardingNav get() {
    return provideTransactionNotificationOnboardingNav(module, appContextProvider.get());
  }

  /**
   * Mirrors the constructor exactly. No dependency is resolved while it runs.
   */
  public static NavigationModule_ProvideTransactionNotificationOnboardingNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideTransactionNotificationOnboardingNavFactory(module, appContextProvider);
  }

  public static TransactionNotificationOnboardingNav provideTransactionNotificationOnboardingNav(
      NavigationModule instance, Application appContext) {
    // Usable without a factory instance when an Application is already at hand. The null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionNotificationOnboardingNav(appContext));
  }
}
