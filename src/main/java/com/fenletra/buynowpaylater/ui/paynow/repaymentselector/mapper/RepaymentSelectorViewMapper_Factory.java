/*
 * Hands out RepaymentSelectorViewMapper objects through Dagger's Factory interface, using one
 * shared factory while building a fresh mapper on every get call.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.mapper;

import dagger.internal.Factory;

public final class RepaymentSelectorViewMapper_Factory implements Factory<RepaymentSelectorViewMapper> {
  @Override
  public RepaymentSelectorViewMapper get() {
    return newInstance();
  }

  public static RepaymentSelectorViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentSelectorViewMapper newInstance() {
    return new RepaymentSelectorViewMapper();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the shared factory
   * is made once and lazily.
   */
  private static final class InstanceHolder {
    static final RepaymentSelectorViewMapper_Factory INSTANCE = new RepaymentSelectorViewMapper_Factory();
  }
}
