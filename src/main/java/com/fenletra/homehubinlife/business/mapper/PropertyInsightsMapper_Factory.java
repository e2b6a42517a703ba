/*
 * Returns a new PropertyInsightsMapper from get() or newInstance() each time they are called,
 * since the mapper's constructor takes no arguments.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class PropertyInsightsMapper_Factory implements Factory<PropertyInsightsMapper> {
  @Override
  public PropertyInsightsMapper get() {
    return newInstance();
  }

  public static PropertyInsightsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyInsightsMapper newInstance() {
    return new PropertyInsightsMapper();
  }

  /**
   * The JVM initialises this holder on first access, so create() hands every caller the same
   * factory.
   */
  private static final class InstanceHolder {
    static final PropertyInsightsMapper_Factory INSTANCE = new PropertyInsightsMapper_Factory();
  }
}
