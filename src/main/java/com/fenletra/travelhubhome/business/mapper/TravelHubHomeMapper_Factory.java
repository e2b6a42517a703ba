/*
 * Builds TravelHubHomeMapper through its no-argument constructor, and exposes one lazily created,
 * shared factory instance.
 */
package com.fenletra.travelhubhome.business.mapper;

import dagger.internal.Factory;

public final class TravelHubHomeMapper_Factory implements Factory<TravelHubHomeMapper> {
  @Override
  public TravelHubHomeMapper get() {
    // Every call yields a new mapper, because newInstance() always invokes the constructor.
    return newInstance();
  }

  public static TravelHubHomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelHubHomeMapper newInstance() {
    return new TravelHubHomeMapper();
  }

  private static final class InstanceHolder {
    static final TravelHubHomeMapper_Factory INSTANCE = new TravelHubHomeMapper_Factory();
  }
}
