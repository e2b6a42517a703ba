/*
 * Dagger factory for BusinessCashFlowInboundNavigationImpl, which needs no dependencies.
 */
package com.fenletra.businesscashflow.ui.navigation;

import dagger.internal.Factory;

public final class BusinessCashFlowInboundNavigationImpl_Factory implements Factory<BusinessCashFlowInboundNavigationImpl> {
  @Override
  public BusinessCashFlowInboundNavigationImpl get() {
    // Every get builds a new instance; only the factory object itself is shared.
    return newInstance();
  }

  public static BusinessCashFlowInboundNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessCashFlowInboundNavigationImpl newInstance() {
    return new BusinessCashFlowInboundNavigationImpl();
  }

  /**
   * The JVM initialises INSTANCE lazily and thread-safely on first access, so create always
   * returns the same factory.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowInboundNavigationImpl_Factory INSTANCE = new BusinessCashFlowInboundNavigationImpl_Factory();
  }
}
