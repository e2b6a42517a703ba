/*
 * Hands out OkhttpEventSource objects through one shared factory. create() returns the lazily
 * initialised holder instance, while get() constructs a new OkhttpEventSource on every call.
 */
package com.fenletra.core.serversentevents;

import dagger.internal.Factory;

public final class OkhttpEventSource_Factory implements Factory<OkhttpEventSource> {
  @Override
  public OkhttpEventSource get() {
    return newInstance();
  }

  public static OkhttpEventSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkhttpEventSource newInstance() {
    return new OkhttpEventSource();
  }

  private static final class InstanceHolder {
    static final OkhttpEventSource_Factory INSTANCE = new OkhttpEventSource_Factory();
  }
}
