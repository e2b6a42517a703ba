/*
 * Lets Dagger obtain a BillHubNav by passing the Application to
 * NavigationModule.provideBillHubNav. get() fetches the Application and calls the module on every
 * request, with no caching of its own.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.BillHubNav;

public final class NavigationModule_ProvideBillHubNavFactory implements Factory<BillHubNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideBillHubNavFactory(NavigationModule module,
                                                   Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BillHubNav get() {
    // The Application is resolved from its Provider only here, not at construction time.
    return provideBillHubNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideBillHubNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideBillHubNavFactory(module, appContextProvider);
  }

  /**
   * A static path for callers that already hold the Application. A null return from the module
   * becomes a NullPointerException from checkNotNullFromProvides instead of a null in the graph.
   */
  public static BillHubNav provideBillHubNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillHubNav(appContext));
  }
}
