/*
 * Produces disclaimer data for the graph: get() fetches the event bus and passes it through the
 * static method to the module, which wraps it in a new DisclaimersData on each call. A null result
 * from the module fails with a NullPointerException.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;

public final class WealthModule_ProvidesDisclaimersDataFactory implements Factory<DisclaimersData> {
  private final WealthModule module;

  private final Provider<EventBus> eventBusProvider;

  @Override
  public DisclaimersData get() {
    // The bus is fetched at call time, not at construction.
    return providesDisclaimersData(module, eventBusProvider.get());
  }

  public WealthModule_ProvidesDisclaimersDataFactory(WealthModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesDisclaimersDataFactory create(WealthModule module,
      Provider<EventBus> eventBusProvider) {
    return new WealthModule_ProvidesDisclaimersDataFactory(module, eventBusProvider);
  }

  /**
   * Lets callers that already hold an event bus skip the provider.
   */
  public static DisclaimersData providesDisclaimersData(WealthModule module,
      EventBus eventBusProvider) {
    return Preconditions.checkNotNull(module.providesDisclaimersData(eventBusProvider));
  }
}
