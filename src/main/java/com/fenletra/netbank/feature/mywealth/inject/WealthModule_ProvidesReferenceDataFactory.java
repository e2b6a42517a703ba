package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

/**
 * Builds ReferenceData from WealthModule.providesReferenceData, with the c_2 fetched from
 * eventBusProvider as its only dependency.
 */
public final class WealthModule_ProvidesReferenceDataFactory implements d_2<ReferenceData> {

  private final WealthModule module;

  private final h_2<c_2> eventBusProvider;

  public WealthModule_ProvidesReferenceDataFactory(WealthModule module,
    h_2<c_2> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static WealthModule_ProvidesReferenceDataFactory create(WealthModule module,
    h_2<c_2> eventBusProvider) {
    return new WealthModule_ProvidesReferenceDataFactory(module, eventBusProvider);
  }

  public static ReferenceData providesReferenceData(WealthModule instance,
    c_2 eventBus) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesReferenceData(eventBus));
  }

  @Override
  public ReferenceData get() {
    // The c_2 is fetched on every call, not once at construction.
    return providesReferenceData(module, eventBusProvider.get());
  }
}
