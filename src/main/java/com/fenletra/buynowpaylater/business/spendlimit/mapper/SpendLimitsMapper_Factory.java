/*
 * Supplies SpendLimitsMapper objects, which take no dependencies, through a single factory
 * instance that a holder class creates on first use.
 */
package com.fenletra.buynowpaylater.business.spendlimit.mapper;

import dagger.internal.Factory;

public final class SpendLimitsMapper_Factory implements Factory<SpendLimitsMapper> {
  @Override
  public SpendLimitsMapper get() {
    return newInstance();
  }

  public static SpendLimitsMapper_Factory create() {
    // Returns the same shared factory every time, but get() still builds a new mapper on each
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static SpendLimitsMapper newInstance() {
    return new SpendLimitsMapper();
  }

  private static final class InstanceHolder {
    static final SpendLimitsMapper_Factory INSTANCE = new SpendLimitsMapper_Factory();
  }
}
