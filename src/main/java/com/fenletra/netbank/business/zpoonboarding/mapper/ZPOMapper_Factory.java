/*
 * Creates ZPOMapper, which takes no dependencies.
 */
package com.fenletra.netbank.business.zpoonboarding.mapper;

import dagger.internal.Factory;

public final class ZPOMapper_Factory implements Factory<ZPOMapper> {
  @Override
  public ZPOMapper get() {
    return newInstance();
  }

  public static ZPOMapper_Factory create() {
    // The holder class is loaded only on first use, so one shared factory is made lazily; each get
    // still returns a new ZPOMapper.
    return InstanceHolder.INSTANCE;
  }

  public static ZPOMapper newInstance() {
    return new ZPOMapper();
  }

  private static final class InstanceHolder {
    static final ZPOMapper_Factory INSTANCE = new ZPOMapper_Factory();
  }
}
