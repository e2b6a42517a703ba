/*
 * Dagger factory for BusinessCashFlowValidatorImpl, which needs no dependencies. Every get()
 * builds a new validator. create() returns a single shared factory, created lazily by
 * InstanceHolder's static initializer.
 */
package com.fenletra.businesscashflow.business.utils;

import dagger.internal.Factory;

public final class BusinessCashFlowValidatorImpl_Factory implements Factory<BusinessCashFlowValidatorImpl> {
  @Override
  public BusinessCashFlowValidatorImpl get() {
    return newInstance();
  }

  public static BusinessCashFlowValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessCashFlowValidatorImpl newInstance() {
    return new BusinessCashFlowValidatorImpl();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowValidatorImpl_Factory INSTANCE = new BusinessCashFlowValidatorImpl_Factory();
  }
}
