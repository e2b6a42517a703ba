/*
 * Wraps NavigationModule.providesDocumentsNav as a Dagger Factory, supplying the Application
 * resolved from appContextProvider each time get runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.DocumentsNav;

public final class NavigationModule_ProvidesDocumentsNavFactory implements Factory<DocumentsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesDocumentsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DocumentsNav get() {
    return providesDocumentsNav(module, appContextProvider.get());
  }

  /**
   * create and the constructor are interchangeable: both only store the module and the provider,
   * and no dependency is resolved until get is called.
   */
  public static NavigationModule_ProvidesDocumentsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesDocumentsNavFactory(module, appContextProvider);
  }

  public static DocumentsNav providesDocumentsNav(NavigationModule instance, Application appContext) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesDocumentsNav(appContext));
  }
}
