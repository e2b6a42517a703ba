/*
 * Supplies BusinessCashFlowMapper objects to Dagger. get() and newInstance() each construct a new
 * mapper, while create() always returns the one factory stored in InstanceHolder.
 */
package com.fenletra.businesscashflow.business.summary;

import dagger.internal.Factory;

public final class BusinessCashFlowMapper_Factory implements Factory<BusinessCashFlowMapper> {
  @Override
  public BusinessCashFlowMapper get() {
    return newInstance();
  }

  public static BusinessCashFlowMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessCashFlowMapper newInstance() {
    return new BusinessCashFlowMapper();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowMapper_Factory INSTANCE = new BusinessCashFlowMapper_Factory();
  }
}
