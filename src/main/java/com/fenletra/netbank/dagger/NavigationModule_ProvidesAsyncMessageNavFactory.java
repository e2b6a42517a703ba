/*
 * Supplies an AsyncMessageNav by calling NavigationModule.providesAsyncMessageNav with the
 * Application. The factory stores the module and an Application provider. On each get it resolves
 * the Application and routes through the static providesAsyncMessageNav, which checks the module's
 * result for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.AsyncMessageNav;

public final class NavigationModule_ProvidesAsyncMessageNavFactory implements Factory<AsyncMessageNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesAsyncMessageNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AsyncMessageNav get() {
    // Each call resolves the Application and invokes the module again, since the factory holds no
    // result.
    return providesAsyncMessageNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesAsyncMessageNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesAsyncMessageNavFactory(module, appContextProvider);
  }

  public static AsyncMessageNav providesAsyncMessageNav(NavigationModule module,
      Application appContext) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesAsyncMessageNav(appContext));
  }
}
