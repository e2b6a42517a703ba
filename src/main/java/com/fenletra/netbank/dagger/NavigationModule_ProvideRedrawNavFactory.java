/*
 * Supplies RedrawNav to Dagger by calling NavigationModule.provideRedrawNav with the Application.
 * The Application provider is stored, not read, at construction, and is read once per get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.RedrawNav;

public final class NavigationModule_ProvideRedrawNavFactory implements Factory<RedrawNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideRedrawNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RedrawNav get() {
    // No caching here: two get() calls mean two module calls and two provider lookups.
    return provideRedrawNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideRedrawNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideRedrawNavFactory(module, appContextProvider);
  }

  /**
   * Shared by get() and by any caller holding an Application, so the null check on the module
   * result lives in one place.
   */
  public static RedrawNav provideRedrawNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedrawNav(appContext));
  }
}
