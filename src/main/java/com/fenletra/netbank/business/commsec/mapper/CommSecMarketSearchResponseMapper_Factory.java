/*
 * Provides CommSecMarketSearchResponseMapper to Dagger. There is nothing to inject, so
 * newInstance() calls the no-argument constructor and get() forwards to it each time.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecMarketSearchResponseMapper_Factory implements Factory<CommSecMarketSearchResponseMapper> {
  @Override
  public CommSecMarketSearchResponseMapper get() {
    return newInstance();
  }

  public static CommSecMarketSearchResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecMarketSearchResponseMapper newInstance() {
    return new CommSecMarketSearchResponseMapper();
  }

  /**
   * Deferred, one-time creation of the factory handed out by create().
   */
  private static final class InstanceHolder {
    static final CommSecMarketSearchResponseMapper_Factory INSTANCE = new CommSecMarketSearchResponseMapper_Factory();
  }
}
