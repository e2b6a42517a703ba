package com.fenletra.homehubinlife.business.mapper;

import Wc.d_2;

/**
 * No dependencies, so a single lazily created factory is reused.
 */
public final class LoanDetailsMapper_Factory implements d_2<LoanDetailsMapper> {
  @Override
  public LoanDetailsMapper get() {
    return newInstance();
  }

  public static LoanDetailsMapper_Factory create() {
    // Shared factory, but each get() yields a distinct mapper instance.
    return InstanceHolder.INSTANCE;
  }

  public static LoanDetailsMapper newInstance() {
    return new LoanDetailsMapper();
  }

  private static final class InstanceHolder {
    static final LoanDetailsMapper_Factory INSTANCE = new LoanDetailsMapper_Factory();
  }
}
