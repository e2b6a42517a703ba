/*
 * Creates StrategicAppStatusTrackerMapper objects, which need no injected dependencies. create()
 * returns the single factory kept in InstanceHolder, and get() forwards to newInstance(), so every
 * request yields a new mapper.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

import dagger.internal.Factory;

public final class StrategicAppStatusTrackerMapper_Factory implements Factory<StrategicAppStatusTrackerMapper> {
  @Override
  public StrategicAppStatusTrackerMapper get() {
    return newInstance();
  }

  public static StrategicAppStatusTrackerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StrategicAppStatusTrackerMapper newInstance() {
    return new StrategicAppStatusTrackerMapper();
  }

  private static final class InstanceHolder {
    static final StrategicAppStatusTrackerMapper_Factory INSTANCE = new StrategicAppStatusTrackerMapper_Factory();
  }
}
