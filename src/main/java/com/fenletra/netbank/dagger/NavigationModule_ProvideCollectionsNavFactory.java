/*
 * Lets Dagger obtain a CollectionsNav by handing the Application to
 * NavigationModule.provideCollectionsNav. The factory stores only the module and an Application
 * Provider, and defers all work to get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.CollectionsNav;

public final class NavigationModule_ProvideCollectionsNavFactory implements Factory<CollectionsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideCollectionsNavFactory(NavigationModule module,
                                                       Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CollectionsNav get() {
    // The Application is fetched and the module method invoked on every call. Any sharing of one
    // CollectionsNav comes from the binding's scope, not from this class.
    return provideCollectionsNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideCollectionsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideCollectionsNavFactory(module, appContextProvider);
  }

  /**
   * Callers holding an Application can use this directly. A null from the module surfaces as a
   * NullPointerException thrown by checkNotNullFromProvides rather than as a null value.
   */
  public static CollectionsNav provideCollectionsNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionsNav(appContext));
  }
}
