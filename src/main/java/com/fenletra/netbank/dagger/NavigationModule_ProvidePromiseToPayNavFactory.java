/*
 * Supplies PromiseToPayNav to Dagger by delegating to NavigationModule.providePromiseToPayNav. The
 * Application argument is pulled from its provider lazily, once per get(), and the module's result
 * is null-checked through Preconditions before it is returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.PromiseToPayNav;

public final class NavigationModule_ProvidePromiseToPayNavFactory implements Factory<PromiseToPayNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidePromiseToPayNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PromiseToPayNav get() {
    // Each call goes to the module again. Any reuse of one PromiseToPayNav instance depends on the
    // module or on a wrapper around this factory.
    return providePromiseToPayNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidePromiseToPayNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidePromiseToPayNavFactory(module, appContextProvider);
  }

  public static PromiseToPayNav providePromiseToPayNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providePromiseToPayNav(appContext));
  }
}
