/*
 * Dagger factory producing CommSecMarketSearchContentMapper without dependencies. Every create()
 * call returns the same factory object, while each get() makes a fresh mapper.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecMarketSearchContentMapper_Factory implements Factory<CommSecMarketSearchContentMapper> {
  @Override
  public CommSecMarketSearchContentMapper get() {
    return newInstance();
  }

  public static CommSecMarketSearchContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public and static, so a mapper can also be built without going through the factory.
   */
  public static CommSecMarketSearchContentMapper newInstance() {
    return new CommSecMarketSearchContentMapper();
  }

  private static final class InstanceHolder {
    static final CommSecMarketSearchContentMapper_Factory INSTANCE = new CommSecMarketSearchContentMapper_Factory();
  }
}
