/*
 * Supplies new BillPaymentTypeMapper objects through Dagger. The mapper takes no dependencies, so
 * one shared factory instance serves every request.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;

public final class BillPaymentTypeMapper_Factory implements Factory<BillPaymentTypeMapper> {
  @Override
  public BillPaymentTypeMapper get() {
    return newInstance();
  }

  public static BillPaymentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillPaymentTypeMapper newInstance() {
    return new BillPaymentTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call, through lazy loading of the holder class.
     */
    static final BillPaymentTypeMapper_Factory INSTANCE = new BillPaymentTypeMapper_Factory();
  }
}
