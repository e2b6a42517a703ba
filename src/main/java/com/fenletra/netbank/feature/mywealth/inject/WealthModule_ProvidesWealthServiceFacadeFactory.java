/*
 * Supplies WealthServiceFacade by passing a WealthService and an EventBus to
 * WealthModule.providesWealthServiceFacade. Both are resolved from their providers on every get()
 * call, the service first, and the module method runs each time. A null result is turned into an
 * exception.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.feature.mywealth.service.WealthService;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

public final class WealthModule_ProvidesWealthServiceFacadeFactory
  implements Factory<WealthServiceFacade> {

  private final WealthModule module;

  /**
   * Supplies the WealthService that the facade wraps; it can come from the WealthService factory
   * here.
   */
  private final Provider<WealthService> wealthServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public WealthModule_ProvidesWealthServiceFacadeFactory(WealthModule module,
    Provider<WealthService> wealthServiceProvider,
    Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.wealthServiceProvider = wealthServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesWealthServiceFacadeFactory create(WealthModule module,
    Provider<WealthService> wealthServiceProvider,
    Provider<EventBus> eventBusProvider) {
    return new WealthModule_ProvidesWealthServiceFacadeFactory(module, wealthServiceProvider, eventBusProvider);
  }

  public static WealthServiceFacade providesWealthServiceFacade(WealthModule instance,
    WealthService wealthService, EventBus eventBus) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWealthServiceFacade(wealthService, eventBus));
  }

  @Override
  public WealthServiceFacade get() {
    // The service is resolved before the bus, so a failing service provider means the bus is never
    // requested.
    return providesWealthServiceFacade(module, wealthServiceProvider.get(), eventBusProvider.get());
  }
}
