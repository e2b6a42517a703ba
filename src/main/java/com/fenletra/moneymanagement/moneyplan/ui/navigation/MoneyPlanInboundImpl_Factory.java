/*
 * Supplies MoneyPlanInboundImpl objects to Dagger through one shared factory instance that holds
 * no state, so every get() call builds a fresh object with the no-argument constructor.
 */
package com.fenletra.moneymanagement.moneyplan.ui.navigation;

import dagger.internal.Factory;

public final class MoneyPlanInboundImpl_Factory implements Factory<MoneyPlanInboundImpl> {
  @Override
  public MoneyPlanInboundImpl get() {
    return newInstance();
  }

  public static MoneyPlanInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyPlanInboundImpl newInstance() {
    return new MoneyPlanInboundImpl();
  }

  private static final class InstanceHolder {
    static final MoneyPlanInboundImpl_Factory INSTANCE = new MoneyPlanInboundImpl_Factory();
  }
}
