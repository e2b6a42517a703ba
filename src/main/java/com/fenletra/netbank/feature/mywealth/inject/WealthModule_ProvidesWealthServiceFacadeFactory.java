package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import com.fenletra.netbank.feature.mywealth.service.WealthService;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

/**
 * Wraps a WealthService and the c_2 into a WealthServiceFacade through
 * WealthModule.providesWealthServiceFacade.
 */
public final class WealthModule_ProvidesWealthServiceFacadeFactory
  implements d_2<WealthServiceFacade> {

  private final WealthModule module;

  private final h_2<WealthService> wealthServiceProvider;

  private final h_2<c_2> eventBusProvider;

  public WealthModule_ProvidesWealthServiceFacadeFactory(WealthModule module,
    h_2<WealthService> wealthServiceProvider,
    h_2<c_2> eventBusProvider) {
    this.module = module;
    this.wealthServiceProvider = wealthServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesWealthServiceFacadeFactory create(WealthModule module,
    h_2<WealthService> wealthServiceProvider,
    h_2<c_2> eventBusProvider) {
    return new WealthModule_ProvidesWealthServiceFacadeFactory(module, wealthServiceProvider, eventBusProvider);
  }

  public static WealthServiceFacade providesWealthServiceFacade(WealthModule instance,
    WealthService wealthService, c_2 eventBus) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesWealthServiceFacade(wealthService, eventBus));
  }

  @Override
  public WealthServiceFacade get() {
    // Both dependencies are fetched on every call.
    return providesWealthServiceFacade(module, wealthServiceProvider.get(), eventBusProvider.get());
  }
}
