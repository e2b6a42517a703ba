/*
 * Supplies PayIdRegistrationOutboundImpl objects, which take no dependencies, through one shared
 * factory instance returned by create().
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;

public final class PayIdRegistrationOutboundImpl_Factory implements Factory<PayIdRegistrationOutboundImpl> {
  @Override
  public PayIdRegistrationOutboundImpl get() {
    return newInstance();
  }

  public static PayIdRegistrationOutboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayIdRegistrationOutboundImpl newInstance() {
    return new PayIdRegistrationOutboundImpl();
  }

  /**
   * Holds the single factory; the JVM initialises it once, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final PayIdRegistrationOutboundImpl_Factory INSTANCE = new PayIdRegistrationOutboundImpl_Factory();
  }
}
