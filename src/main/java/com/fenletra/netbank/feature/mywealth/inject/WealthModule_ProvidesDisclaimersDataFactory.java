package com.fenletra.netbank.feature.mywealth.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import eventbus.EventBusProvider;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;

/**
 * Factory for disclaimers data; it depends on the event bus only.
 */
public final class WealthModule_ProvidesDisclaimersDataFactory implements Factory<DisclaimersData> {
  private final WealthModule module;

  private final Provider2<EventBusProvider> eventBusProvider;

  @Override
  public DisclaimersData get() {
    // A new object is built on every call unless a scoping wrapper caches the factory.
    return providesDisclaimersData(module, eventBusProvider.get());
  }

  public WealthModule_ProvidesDisclaimersDataFactory(WealthModule module,
      Provider2<EventBusProvider> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesDisclaimersDataFactory create(WealthModule module,
      Provider2<EventBusProvider> eventBusProvider) {
    return new WealthModule_ProvidesDisclaimersDataFactory(module, eventBusProvider);
  }

  public static DisclaimersData providesDisclaimersData(WealthModule module,
      EventBusProvider eventBusProvider) {
    // A null return from the module is rejected here.
    return Preconditions.checkNotNull(module.providesDisclaimersData(eventBusProvider));
  }
}
