/*
 * Supplies a TransferNav by taking the Application from its provider and passing it to
 * NavigationModule.providesTransferNav. Callers can build the factory with create and call get, or
 * call the static providesTransferNav with an Application they already hold. Both paths end in the
 * same null check, and nothing is cached, so each get runs the module method again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TransferNav;

public final class NavigationModule_ProvidesTransferNavFactory implements Factory<TransferNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesTransferNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TransferNav get() {
    return providesTransferNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesTransferNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesTransferNavFactory(module, appContextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null TransferNav never reaches an injection site.
   */
  public static TransferNav providesTransferNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferNav(appContext));
  }
}
