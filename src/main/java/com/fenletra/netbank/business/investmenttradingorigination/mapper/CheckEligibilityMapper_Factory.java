/*
 * Supplies CheckEligibilityMapper objects to Dagger. The mapper has no dependencies, so create()
 * returns one shared factory, and get() constructs a new mapper each time.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;

public final class CheckEligibilityMapper_Factory implements Factory<CheckEligibilityMapper> {
  @Override
  public CheckEligibilityMapper get() {
    return newInstance();
  }

  public static CheckEligibilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckEligibilityMapper newInstance() {
    return new CheckEligibilityMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    static final CheckEligibilityMapper_Factory INSTANCE = new CheckEligibilityMapper_Factory();
  }
}
