/*
 * Provides EligibilityErrorPagesContentMapper objects to Dagger. With no constructor arguments to
 * supply, a single factory instance is shared, and get() delegates to newInstance for a new
 * mapper.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;

public final class EligibilityErrorPagesContentMapper_Factory implements Factory<EligibilityErrorPagesContentMapper> {
  @Override
  public EligibilityErrorPagesContentMapper get() {
    return newInstance();
  }

  public static EligibilityErrorPagesContentMapper_Factory create() {
    // Never builds a new factory; it always returns the holder's one.
    return InstanceHolder.INSTANCE;
  }

  public static EligibilityErrorPagesContentMapper newInstance() {
    return new EligibilityErrorPagesContentMapper();
  }

  private static final class InstanceHolder {
    static final EligibilityErrorPagesContentMapper_Factory INSTANCE = new EligibilityErrorPagesContentMapper_Factory();
  }
}
