/*
 * Dagger factory for the view container, which takes no dependencies. Each get builds a new
 * container, while create always returns one shared factory.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer;

import dagger.internal.Factory;

public final class SpendControlConfirmContainerImpl_Factory implements Factory<SpendControlConfirmContainerImpl> {
  @Override
  public SpendControlConfirmContainerImpl get() {
    return newInstance();
  }

  public static SpendControlConfirmContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendControlConfirmContainerImpl newInstance() {
    return new SpendControlConfirmContainerImpl();
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first call to create.
   */
  private static final class InstanceHolder {
    static final SpendControlConfirmContainerImpl_Factory INSTANCE = new SpendControlConfirmContainerImpl_Factory();
  }
}
