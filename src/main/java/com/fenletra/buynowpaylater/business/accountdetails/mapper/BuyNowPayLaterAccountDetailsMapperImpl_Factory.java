/*
 * Supplies BuyNowPayLaterAccountDetailsMapperImpl instances through Dagger's Factory interface.
 * create() always hands out one shared factory, and each get() builds a new mapper through
 * newInstance(), which needs no dependencies.
 */
package com.fenletra.buynowpaylater.business.accountdetails.mapper;

import dagger.internal.Factory;

public final class BuyNowPayLaterAccountDetailsMapperImpl_Factory implements Factory<BuyNowPayLaterAccountDetailsMapperImpl> {
  @Override
  public BuyNowPayLaterAccountDetailsMapperImpl get() {
    return newInstance();
  }

  public static BuyNowPayLaterAccountDetailsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowPayLaterAccountDetailsMapperImpl newInstance() {
    return new BuyNowPayLaterAccountDetailsMapperImpl();
  }

  /**
   * The holder class is loaded only on the first create() call, so the single factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final BuyNowPayLaterAccountDetailsMapperImpl_Factory INSTANCE = new BuyNowPayLaterAccountDetailsMapperImpl_Factory();
  }
}
