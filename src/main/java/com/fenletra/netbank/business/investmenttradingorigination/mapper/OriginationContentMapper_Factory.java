/*
 * Supplies OriginationContentMapper objects to Dagger. The mapper needs no inputs, so create()
 * hands back one shared factory whose get() builds a new mapper on each call.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;

public final class OriginationContentMapper_Factory implements Factory<OriginationContentMapper> {
  @Override
  public OriginationContentMapper get() {
    return newInstance();
  }

  public static OriginationContentMapper_Factory create() {
    // Returns the lazily built singleton factory.
    return InstanceHolder.INSTANCE;
  }

  public static OriginationContentMapper newInstance() {
    return new OriginationContentMapper();
  }

  private static final class InstanceHolder {
    static final OriginationContentMapper_Factory INSTANCE = new OriginationContentMapper_Factory();
  }
}
