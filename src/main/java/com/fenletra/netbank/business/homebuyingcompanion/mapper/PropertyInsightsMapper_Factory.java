/*
 * Produces PropertyInsightsMapper objects that have no dependencies. A holder class gives create()
 * one lazily built factory, and each get() or newInstance() call returns a fresh mapper.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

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

  private static final class InstanceHolder {
    static final PropertyInsightsMapper_Factory INSTANCE = new PropertyInsightsMapper_Factory();
  }
}
