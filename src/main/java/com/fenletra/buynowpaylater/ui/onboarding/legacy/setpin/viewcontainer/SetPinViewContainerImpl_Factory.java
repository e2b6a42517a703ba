/*
 * Supplies a new SetPinViewContainerImpl on every get or newInstance call, while create always
 * hands back the same factory object.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer;

import dagger.internal.Factory;

public final class SetPinViewContainerImpl_Factory implements Factory<SetPinViewContainerImpl> {
  @Override
  public SetPinViewContainerImpl get() {
    return newInstance();
  }

  public static SetPinViewContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPinViewContainerImpl newInstance() {
    return new SetPinViewContainerImpl();
  }

  /**
   * The nested class defers building that single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SetPinViewContainerImpl_Factory INSTANCE = new SetPinViewContainerImpl_Factory();
  }
}
