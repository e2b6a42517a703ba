/*
 * Supplies SpendLimitsViewMapper, which has no dependencies. create() returns one shared factory,
 * while get() and newInstance() build a new mapper on every call.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper;

import dagger.internal.Factory;

public final class SpendLimitsViewMapper_Factory implements Factory<SpendLimitsViewMapper> {
  @Override
  public SpendLimitsViewMapper get() {
    return newInstance();
  }

  public static SpendLimitsViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendLimitsViewMapper newInstance() {
    return new SpendLimitsViewMapper();
  }

  private static final class InstanceHolder {
    static final SpendLimitsViewMapper_Factory INSTANCE = new SpendLimitsViewMapper_Factory();
  }
}
