/*
 * Dependency-free factory for DigitalIdentityModelMapper; each get() or newInstance() call
 * constructs a new mapper, while the factory itself is shared.
 */
package com.fenletra.netbank.business.digitalidentity.mapper;

import dagger.internal.Factory;

public final class DigitalIdentityModelMapper_Factory implements Factory<DigitalIdentityModelMapper> {
  @Override
  public DigitalIdentityModelMapper get() {
    return newInstance();
  }

  /**
   * Always hands back the same factory, but the mappers that factory produces are still distinct
   * per get().
   */
  public static DigitalIdentityModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigitalIdentityModelMapper newInstance() {
    return new DigitalIdentityModelMapper();
  }

  private static final class InstanceHolder {
    static final DigitalIdentityModelMapper_Factory INSTANCE = new DigitalIdentityModelMapper_Factory();
  }
}
