/*
 * get and the static provideMeltaTecCustomerId both call the module's provideMeltaTecCustomerId, a
 * fresh call each time with nothing cached.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MeltaTec customer id String from the module alone.
 */
public final class TrackerModule_ProvideMeltaTecCustomerIdFactory implements Factory<String> {
  private final TrackerModule module;

  public TrackerModule_ProvideMeltaTecCustomerIdFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMeltaTecCustomerId(module);
  }

  public static TrackerModule_ProvideMeltaTecCustomerIdFactory create(TrackerModule module) {
    return new TrackerModule_ProvideMeltaTecCustomerIdFactory(module);
  }

  public static String provideMeltaTecCustomerId(TrackerModule instance) {
    // A null id throws NullPointerException; an empty String is not rejected and is returned as
    // is.
    return Preconditions.checkNotNull(instance.provideMeltaTecCustomerId());
  }
}
