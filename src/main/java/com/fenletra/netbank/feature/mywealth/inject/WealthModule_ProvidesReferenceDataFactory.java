/*
 * Supplies ReferenceData by handing the EventBus from its provider to
 * WealthModule.providesReferenceData on each get() call. Nothing is cached here, and a null result
 * from the module becomes an exception.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

public final class WealthModule_ProvidesReferenceDataFactory implements Factory<ReferenceData> {

  private final WealthModule module;

  private final Provider<EventBus> eventBusProvider;

  public WealthModule_ProvidesReferenceDataFactory(WealthModule module,
    Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesReferenceDataFactory create(WealthModule module,
    Provider<EventBus> eventBusProvider) {
    return new WealthModule_ProvidesReferenceDataFactory(module, eventBusProvider);
  }

  public static ReferenceData providesReferenceData(WealthModule instance,
    EventBus eventBus) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesReferenceData(eventBus));
  }

  @Override
  public ReferenceData get() {
    // The EventBus is looked up afresh on each call.
    return providesReferenceData(module, eventBusProvider.get());
  }
}
