/*
 * Supplies MerchantsMapper objects to the dependency graph. create() hands out one shared factory
 * that holds no state, and each get() builds a fresh mapper through newInstance().
 */
package com.fenletra.merchants.legacymerchants.business.mapper;

import dagger.internal.Factory;

public final class MerchantsMapper_Factory implements Factory<MerchantsMapper> {
  @Override
  public MerchantsMapper get() {
    return newInstance();
  }

  public static MerchantsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantsMapper newInstance() {
    return new MerchantsMapper();
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call, even when several
   * threads call create() at the same time.
   */
  private static final class InstanceHolder {
    static final MerchantsMapper_Factory INSTANCE = new MerchantsMapper_Factory();
  }
}
