/*
 * Supplies OverdraftLimitReduceMapper objects to Dagger with no dependencies: get and newInstance
 * both call the no-argument constructor, so each call yields a new mapper, while create hands back
 * one shared factory.
 */
package com.fenletra.linesofcredit.business.mapper;

import dagger.internal.Factory;

public final class OverdraftLimitReduceMapper_Factory implements Factory<OverdraftLimitReduceMapper> {
  @Override
  public OverdraftLimitReduceMapper get() {
    return newInstance();
  }

  public static OverdraftLimitReduceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverdraftLimitReduceMapper newInstance() {
    return new OverdraftLimitReduceMapper();
  }

  /**
   * Java initializes the holder on the first call to create, which creates the single factory
   * instance.
   */
  private static final class InstanceHolder {
    static final OverdraftLimitReduceMapper_Factory INSTANCE = new OverdraftLimitReduceMapper_Factory();
  }
}
