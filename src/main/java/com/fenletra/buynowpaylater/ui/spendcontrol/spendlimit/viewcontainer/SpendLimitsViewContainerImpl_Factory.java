/*
 * Supplies SpendLimitsViewContainerImpl, which needs no dependencies. Each get() or newInstance()
 * call constructs a new container.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer;

import dagger.internal.Factory;

public final class SpendLimitsViewContainerImpl_Factory implements Factory<SpendLimitsViewContainerImpl> {
  @Override
  public SpendLimitsViewContainerImpl get() {
    return newInstance();
  }

  public static SpendLimitsViewContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendLimitsViewContainerImpl newInstance() {
    return new SpendLimitsViewContainerImpl();
  }

  /**
   * The factory singleton lives in a nested holder class, so it is built on the first call to
   * create().
   */
  private static final class InstanceHolder {
    static final SpendLimitsViewContainerImpl_Factory INSTANCE = new SpendLimitsViewContainerImpl_Factory();
  }
}
