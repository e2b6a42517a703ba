/*
 * Supplies EquityInfoContentMapper objects through their no-argument constructor, so get() and
 * newInstance() both return a fresh mapper on every call.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class EquityInfoContentMapper_Factory implements Factory<EquityInfoContentMapper> {
  @Override
  public EquityInfoContentMapper get() {
    return newInstance();
  }

  public static EquityInfoContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquityInfoContentMapper newInstance() {
    return new EquityInfoContentMapper();
  }

  /**
   * Loaded by the JVM on first access, so create() returns one shared factory.
   */
  private static final class InstanceHolder {
    static final EquityInfoContentMapper_Factory INSTANCE = new EquityInfoContentMapper_Factory();
  }
}
