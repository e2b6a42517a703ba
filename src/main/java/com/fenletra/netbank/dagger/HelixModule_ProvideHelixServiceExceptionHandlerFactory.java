/*
 * Supplies a HelixServiceExceptionHandler by taking an EventBus from its provider on each get call
 * and passing it to the stored HelixModule's provideHelixServiceExceptionHandler method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class HelixModule_ProvideHelixServiceExceptionHandlerFactory implements Factory<HelixServiceExceptionHandler> {
  private final HelixModule module;

  private final Provider<EventBus> eventBusProvider;

  public HelixModule_ProvideHelixServiceExceptionHandlerFactory(HelixModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HelixServiceExceptionHandler get() {
    return provideHelixServiceExceptionHandler(module, eventBusProvider.get());
  }

  public static HelixModule_ProvideHelixServiceExceptionHandlerFactory create(
      HelixModule module, Provider<EventBus> eventBusProvider) {
    return new HelixModule_ProvideHelixServiceExceptionHandlerFactory(module, eventBusProvider);
  }

  /**
   * Despite its name, the parameter eventBusProvider holds the EventBus that was already resolved,
   * not a provider. A null result from the module becomes a NullPointerException and is not
   * returned.
   */
  public static HelixServiceExceptionHandler provideHelixServiceExceptionHandler(
      HelixModule instance, EventBus eventBusProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelixServiceExceptionHandler(eventBusProvider));
  }
}
