/*
 * Supplies CustomerDetailsMapper objects to Dagger from a shared factory that needs no
 * dependencies. Every get() call constructs a separate mapper.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;

public final class CustomerDetailsMapper_Factory implements Factory<CustomerDetailsMapper> {
  @Override
  public CustomerDetailsMapper get() {
    return newInstance();
  }

  public static CustomerDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerDetailsMapper newInstance() {
    return new CustomerDetailsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens only inside create().
     */
    static final CustomerDetailsMapper_Factory INSTANCE = new CustomerDetailsMapper_Factory();
  }
}
