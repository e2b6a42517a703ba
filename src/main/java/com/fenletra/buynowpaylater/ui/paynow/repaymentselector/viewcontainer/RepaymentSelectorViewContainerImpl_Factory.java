/*
 * Supplies RepaymentSelectorViewContainerImpl objects through Dagger's Factory interface; create
 * returns one shared factory, and get or newInstance call the no-argument constructor each time.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer;

import dagger.internal.Factory;

public final class RepaymentSelectorViewContainerImpl_Factory implements Factory<RepaymentSelectorViewContainerImpl> {
  @Override
  public RepaymentSelectorViewContainerImpl get() {
    return newInstance();
  }

  public static RepaymentSelectorViewContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentSelectorViewContainerImpl newInstance() {
    return new RepaymentSelectorViewContainerImpl();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    static final RepaymentSelectorViewContainerImpl_Factory INSTANCE = new RepaymentSelectorViewContainerImpl_Factory();
  }
}
