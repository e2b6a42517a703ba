/*
 * Obtains the CoroutineDispatcher from a TravelHubHomeModule object that the factory holds. Unlike
 * the companion-based factories, this one needs a module instance.
 */
package com.fenletra.travelhubhome.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TravelHubHomeModule_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final TravelHubHomeModule module;

  @Override
  public CoroutineDispatcher get() {
    // Routes through the static helper so that get() and direct callers share the same null check.
    return provideDispatcher(module);
  }

  public TravelHubHomeModule_ProvideDispatcherFactory(TravelHubHomeModule module) {
    this.module = module;
  }

  public static TravelHubHomeModule_ProvideDispatcherFactory create(TravelHubHomeModule module) {
    return new TravelHubHomeModule_ProvideDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDispatcher(TravelHubHomeModule module) {
    // A null dispatcher from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDispatcher());
  }
}
