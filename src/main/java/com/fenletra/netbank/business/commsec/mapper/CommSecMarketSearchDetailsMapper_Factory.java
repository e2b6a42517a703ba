/*
 * Gives Dagger CommSecMarketSearchDetailsMapper instances built from the no-argument constructor.
 * get() and the static newInstance() share that single construction path.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecMarketSearchDetailsMapper_Factory implements Factory<CommSecMarketSearchDetailsMapper> {
  @Override
  public CommSecMarketSearchDetailsMapper get() {
    return newInstance();
  }

  public static CommSecMarketSearchDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecMarketSearchDetailsMapper newInstance() {
    return new CommSecMarketSearchDetailsMapper();
  }

  /**
   * Holder idiom: the shared factory exists only once create() is first called.
   */
  private static final class InstanceHolder {
    static final CommSecMarketSearchDetailsMapper_Factory INSTANCE = new CommSecMarketSearchDetailsMapper_Factory();
  }
}
