/*
 * Supplies RepaymentViewContainerImpl objects. create always returns one shared factory, and get
 * builds a new view container on every call.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer;

import dagger.internal.Factory;

public final class RepaymentViewContainerImpl_Factory implements Factory<RepaymentViewContainerImpl> {
  @Override
  public RepaymentViewContainerImpl get() {
    return newInstance();
  }

  public static RepaymentViewContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentViewContainerImpl newInstance() {
    return new RepaymentViewContainerImpl();
  }

  /**
   * Loaded only on the first create call, so the shared factory is built once and lazily through
   * class initialization.
   */
  private static final class InstanceHolder {
    static final RepaymentViewContainerImpl_Factory INSTANCE = new RepaymentViewContainerImpl_Factory();
  }
}
