/*
 * Creates navigation implementation objects that need no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new object on each call.
 */
package com.fenletra.customercrs.ui.nav;

import dagger.internal.Factory;

public final class CustomerCRSNavImpl_Factory implements Factory<CustomerCRSNavImpl> {
  @Override
  public CustomerCRSNavImpl get() {
    return newInstance();
  }

  public static CustomerCRSNavImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerCRSNavImpl newInstance() {
    return new CustomerCRSNavImpl();
  }

  private static final class InstanceHolder {
    static final CustomerCRSNavImpl_Factory INSTANCE = new CustomerCRSNavImpl_Factory();
  }
}
