/*
 * Dagger factory whose product type is ReceiptsNav, obtained from
 * NavigationModule.provideReceiptNav with the Application read from a provider at get() time. The
 * static method performs the actual call and the null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.receipt.ReceiptsNav;

public final class NavigationModule_ProvideReceiptNavFactory implements Factory<ReceiptsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideReceiptNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReceiptsNav get() {
    return provideReceiptNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideReceiptNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideReceiptNavFactory(module, appContextProvider);
  }

  /**
   * Can be called without a factory instance. It throws NullPointerException if the module hands
   * back null.
   */
  public static ReceiptsNav provideReceiptNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptNav(appContext));
  }
}
