/*
 * Builds LoanDetailsMapper with no dependencies, so each get() or newInstance() call returns a new
 * mapper.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class LoanDetailsMapper_Factory implements Factory<LoanDetailsMapper> {
  @Override
  public LoanDetailsMapper get() {
    return newInstance();
  }

  public static LoanDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoanDetailsMapper newInstance() {
    return new LoanDetailsMapper();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final LoanDetailsMapper_Factory INSTANCE = new LoanDetailsMapper_Factory();
  }
}
