/*
 * Stateless Dagger factory that builds a new BusinessPeriodMapper on each get(). create() returns
 * one shared factory held in InstanceHolder.
 */
package com.fenletra.businesscashflow.business.period;

import dagger.internal.Factory;

public final class BusinessPeriodMapper_Factory implements Factory<BusinessPeriodMapper> {
  @Override
  public BusinessPeriodMapper get() {
    return newInstance();
  }

  public static BusinessPeriodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessPeriodMapper newInstance() {
    return new BusinessPeriodMapper();
  }

  /**
   * The holder class puts off creating the shared factory until create() first uses it.
   */
  private static final class InstanceHolder {
    static final BusinessPeriodMapper_Factory INSTANCE = new BusinessPeriodMapper_Factory();
  }
}
