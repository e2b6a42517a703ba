/*
 * Obtains a ServiceFacade from LegacyServiceModule with no further dependencies, so get() is just
 * the module call plus a null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.services.ServiceFacade;

public final class LegacyServiceModule_ProvidesServiceFacadeFactory implements Factory<ServiceFacade> {
  private final LegacyServiceModule module;

  public LegacyServiceModule_ProvidesServiceFacadeFactory(LegacyServiceModule module) {
    this.module = module;
  }

  @Override
  public ServiceFacade get() {
    return providesServiceFacade(module);
  }

  public static LegacyServiceModule_ProvidesServiceFacadeFactory create(
      LegacyServiceModule module) {
    return new LegacyServiceModule_ProvidesServiceFacadeFactory(module);
  }

  public static ServiceFacade providesServiceFacade(LegacyServiceModule instance) {
    // Each get() calls the module's no-argument method again; a null return raises
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.providesServiceFacade());
  }
}
