/*
 * Dagger factory for PaymentLimitsNav. It keeps a NavigationModule and an Application provider,
 * and on each get() it builds a fresh call to providePaymentLimitsNav with the current
 * Application, failing with NullPointerException if the module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.PaymentLimitsNav;

public final class NavigationModule_ProvidePaymentLimitsNavFactory implements Factory<PaymentLimitsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidePaymentLimitsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PaymentLimitsNav get() {
    return providePaymentLimitsNav(module, appContextProvider.get());
  }

  /**
   * Equivalent to the constructor. It does no validation and does not touch the provider, so the
   * Application need not be ready when it runs.
   */
  public static NavigationModule_ProvidePaymentLimitsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidePaymentLimitsNavFactory(module, appContextProvider);
  }

  public static PaymentLimitsNav providePaymentLimitsNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentLimitsNav(appContext));
  }
}
