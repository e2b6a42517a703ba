/*
 * Produces a DigitalInterruptionNav for dependency injection. get pulls the Application from
 * appContextProvider and passes it, with the stored NavigationModule, to the static
 * providesDigitalInterruptionNav, which calls the module's method of the same name.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.DigitalInterruptionNav;

public final class NavigationModule_ProvidesDigitalInterruptionNavFactory implements Factory<DigitalInterruptionNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesDigitalInterruptionNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DigitalInterruptionNav get() {
    return providesDigitalInterruptionNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesDigitalInterruptionNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesDigitalInterruptionNavFactory(module, appContextProvider);
  }

  /**
   * Being static, this lets a caller that holds a module and an Application build the navigator
   * without a factory instance. A null return from the module raises NullPointerException through
   * checkNotNull.
   */
  public static DigitalInterruptionNav providesDigitalInterruptionNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNull(instance.providesDigitalInterruptionNav(appContext));
  }
}
