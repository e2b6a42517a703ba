/*
 * Hands out LDEventSource objects through one shared factory. create() returns the lazily
 * initialised holder instance, while get() builds a new LDEventSource on every call.
 */
package com.fenletra.core.serversentevents;

import dagger.internal.Factory;

public final class LDEventSource_Factory implements Factory<LDEventSource> {
  @Override
  public LDEventSource get() {
    return newInstance();
  }

  public static LDEventSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LDEventSource newInstance() {
    return new LDEventSource();
  }

  private static final class InstanceHolder {
    static final LDEventSource_Factory INSTANCE = new LDEventSource_Factory();
  }
}
