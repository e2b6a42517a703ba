/*
 * Produces PropertyInfoContentMapper objects with no injected inputs; each get() or newInstance()
 * call constructs a separate mapper.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class PropertyInfoContentMapper_Factory implements Factory<PropertyInfoContentMapper> {
  @Override
  public PropertyInfoContentMapper get() {
    return newInstance();
  }

  public static PropertyInfoContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyInfoContentMapper newInstance() {
    return new PropertyInfoContentMapper();
  }

  /**
   * Class initialisation makes INSTANCE exist only after the first create() call, and from then on
   * that single factory is reused.
   */
  private static final class InstanceHolder {
    static final PropertyInfoContentMapper_Factory INSTANCE = new PropertyInfoContentMapper_Factory();
  }
}
