/*
 * Produces BusinessCashFlowCoachInboundNavigationImpl objects, which need no dependencies. get
 * calls newInstance, which invokes the no-argument constructor, so each call yields a new object.
 * create returns a single shared factory held by a holder class that is loaded lazily.
 */
package com.fenletra.businesscashflowcoach.ui.navigation;

import dagger.internal.Factory;

public final class BusinessCashFlowCoachInboundNavigationImpl_Factory implements Factory<BusinessCashFlowCoachInboundNavigationImpl> {
  @Override
  public BusinessCashFlowCoachInboundNavigationImpl get() {
    return newInstance();
  }

  public static BusinessCashFlowCoachInboundNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessCashFlowCoachInboundNavigationImpl newInstance() {
    return new BusinessCashFlowCoachInboundNavigationImpl();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowCoachInboundNavigationImpl_Factory INSTANCE = new BusinessCashFlowCoachInboundNavigationImpl_Factory();
  }
}
