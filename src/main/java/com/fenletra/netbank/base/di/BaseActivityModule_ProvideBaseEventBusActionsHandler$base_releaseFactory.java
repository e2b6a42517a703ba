/*
 * Adapts the module's provideBaseEventBusActionsHandler$base_release method into a Dagger Factory
 * that builds a handler on each get() call.
 */
package com.fenletra.netbank.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.base.BaseEventBusActionsHandler;

public final class BaseActivityModule_ProvideBaseEventBusActionsHandler$base_releaseFactory implements Factory<BaseEventBusActionsHandler> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideBaseEventBusActionsHandler$base_releaseFactory(
      BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseEventBusActionsHandler get() {
    return provideBaseEventBusActionsHandler$base_release(module);
  }

  public static BaseActivityModule_ProvideBaseEventBusActionsHandler$base_releaseFactory create(
      BaseActivityModule module) {
    return new BaseActivityModule_ProvideBaseEventBusActionsHandler$base_releaseFactory(module);
  }

  public static BaseEventBusActionsHandler provideBaseEventBusActionsHandler$base_release(
      BaseActivityModule instance) {
    // Turns a null return from the module into a NullPointerException. The static form lets a
    // component call the module without a factory instance, as the SwitchingProvider in
    // DaggerBaseActivityComponent does.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEventBusActionsHandler$base_release());
  }
}
