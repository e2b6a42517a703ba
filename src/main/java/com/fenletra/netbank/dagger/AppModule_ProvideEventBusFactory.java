/*
 * Supplies an EventBus from AppModule.provideEventBus and needs only the module. Whether callers
 * share one bus depends on that module method, not on this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class AppModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule module) {
    // A null bus from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideEventBus());
  }
}
