/*
 * Creates a new StatusTrackerMapperImpl through its no-argument constructor on every get(). The
 * factory itself holds no state and is shared as a single instance.
 */
package com.fenletra.creditcard.appstatustracker.business;

import dagger.internal.Factory;

public final class StatusTrackerMapperImpl_Factory implements Factory<StatusTrackerMapperImpl> {
  @Override
  public StatusTrackerMapperImpl get() {
    return newInstance();
  }

  public static StatusTrackerMapperImpl_Factory create() {
    // Every call to create() hands back the same instance, which is built lazily when
    // InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static StatusTrackerMapperImpl newInstance() {
    return new StatusTrackerMapperImpl();
  }

  private static final class InstanceHolder {
    static final StatusTrackerMapperImpl_Factory INSTANCE = new StatusTrackerMapperImpl_Factory();
  }
}
