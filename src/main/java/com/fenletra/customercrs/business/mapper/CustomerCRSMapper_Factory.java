/*
 * Supplies CustomerCRSMapper objects, which take no dependencies, and every get() or newInstance()
 * call constructs a new mapper.
 */
package com.fenletra.customercrs.business.mapper;

import dagger.internal.Factory;

public final class CustomerCRSMapper_Factory implements Factory<CustomerCRSMapper> {
  @Override
  public CustomerCRSMapper get() {
    return newInstance();
  }

  public static CustomerCRSMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerCRSMapper newInstance() {
    return new CustomerCRSMapper();
  }

  /**
   * The JVM initializes this holder on first use of create(), so the one stateless factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    static final CustomerCRSMapper_Factory INSTANCE = new CustomerCRSMapper_Factory();
  }
}
